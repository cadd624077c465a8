/*
 * Runs one of many small jobs chosen by a byte kind against a single stored target object. A
 * caller builds an instance with the target and kind, then calls b(), which casts the target to
 * the type that kind expects and acts on it. The kind and target are final, so each instance
 * always runs the same job. Jobs run only for their side effects return the shared t14.a value;
 * kinds 20 and 25 return Boolean.TRUE; the rest return a computed object or null. Some kinds guard
 * shared state, such as a monitor on an observer or a database transaction.
 */
package unnamed;

import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.impl.WorkDatabase;

import app.belsalor.recording.RecordingService;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * DispatchTask's kinds other than 1 (the transport's retry client) and 8 (RecordingService's notification
 * flag), moved out verbatim and left out of the build: Compose, DataStore, WorkManager, OkHttp and media3
 * internals under R8 names (qe2, xr2, b23, fj3, sa4, xa4 ...), which nothing built asks for. The built
 * DispatchTask throws UnsupportedOperationException for them.
 */
final class DispatchTaskKinds {
   /**
    * Chooses the branch b() takes and is fixed at construction.
    */
   public final byte kind;
   /**
    * Cast in b() to the type its kind expects; a target of any other type makes that cast throw
    * ClassCastException.
    */
   public final Object target;

   public DispatchTask(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Dispatches on kind with no further checks, so kind and target must have been paired correctly
    * at construction.
    */
   @Override
   public final Object b() {
      switch (this.kind) {
         case 0 -> {
            return ((qe2)this.target).Q0();
         }
         case 2 -> {
            ai2 source = (ai2)this.target;
            return new yh2(source);
         }
         case 3 -> {
            return xr2.l((xr2)this.target);
         }
         case 4 -> {
            File file = (File)((qe)this.target).b();
            String name = file.getName();
            String extension = "";
            // A result of -1 means no dot was found and the extension stays empty. For
            // "settings.preferences_pb" the text after the dot is "preferences_pb", so the
            // absolute file is returned.
            int dot = km3.S(name, '.', 0, 6);
            if (dot != -1) {
               extension = name.substring(dot + 1, name.length());
            }

            Object result = null;
            if (extension.equals("preferences_pb")) {
               result = file.getAbsoluteFile();
            } else {
               // On a mismatch ud2.s gets the file and message, and null is returned if that call
               // comes back.
               ud2.s("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
            }

            return result;
         }
         case 5 -> {
            rc4.b((p74)this.target);
            return t14.a;
         }
         case 6 -> {
            rc4.b((Closeable)((g23)this.target).j);
            return t14.a;
         }
         case 7 -> {
            mx2 handler = ((vx2)this.target).h;
            handler.c();
            return t14.a;
         }
         case 9 -> {
            b23 dispatcher = (b23)this.target;
            // Field i is cleared before dispatching. The trace section is closed in finally, so it
            // ends even when a() throws.
            dispatcher.i = null;
            Trace.beginSection("OnPositionedDispatch");

            try {
               dispatcher.a();
            } finally {
               Trace.endSection();
            }

            return t14.a;
         }
         case 10 -> {
            j73 holder = (j73)this.target;
            b83 factory = holder.j;
            Object value = holder.m;
            Object result = null;
            // A null value skips the factory and goes to a2.j, which leaves result null.
            if (value != null) {
               result = factory.j(holder, value);
            } else {
               a2.j("Value should be initialized");
            }

            return result;
         }
         case 11 -> {
            af1 registry = ((p73)this.target).l;
            Object result = null;
            if (registry != null) {
               // A new Bundle is built from an empty array and filled by the registry. An empty
               // bundle gives null, as does a missing registry.
               Bundle bundle = ch1.h(Arrays.copyOf(new cl2[0], 0));
               registry.p(bundle);
               if (!bundle.isEmpty()) {
                  result = bundle;
               }
            }

            return result;
         }
         case 12 -> {
            y73 owner = (y73)this.target;
            owner.g().a(new z13(owner, (byte)0));
            return t14.a;
         }
         case 13 -> {
            return ((CounterHolder)this.target).h();
         }
         case 14 -> {
            r93 node = (r93)this.target;
            c8 config = (c8)rl.A(node, lk2.a);
            node.J = config;
            b8 derived = null;
            if (config != null) {
               // K copies the four fields of the newly read config, and both fields become null
               // when rl.A yields none.
               derived = new b8(config.a, config.b, config.c, config.d);
            }

            node.K = derived;
            return t14.a;
         }
         case 15 -> {
            return (ViewParent)this.target;
         }
         case 16 -> {
            pe3 holder = (pe3)this.target;
            pl2 sizeState = holder.l;
            Object result = null;
            // The stored size value must differ from the sentinel constant and fail qh3.c before
            // holder.j converts it; otherwise null is returned.
            if (((qh3)sizeState.getValue()).a != 9205357640488583168L && !qh3.c(((qh3)sizeState.getValue()).a)) {
               result = holder.j.b(((qh3)sizeState.getValue()).a);
            }

            return result;
         }
         case 17 -> {
            return ((xf3)this.target).c;
         }
         case 18 -> {
            fj3 observer = (fj3)this.target;

            do {
               // The flag c is set inside the lock on observer.g. A call that finds it already set
               // does nothing in that pass, and the finally resets it even when a callback throws.
               synchronized(observer.g) {
                  if (!observer.c) {
                     observer.c = true;
                     try {
                        bd2 entries = observer.f;
                        Object[] items = entries.j;
                        int size = entries.l;

                        for(int index = 0; index < size; ++index) {
                           ej3 entry = (ej3)items[index];
                           uc2 changed = entry.g;
                           g21 callback = entry.a;
                           Object[] elements = changed.b;
                           long[] metadata = changed.a;
                           // Each long in metadata covers a group of eight slots. An array shorter
                           // than two words gives a negative value and skips the walk.
                           int lastGroup = metadata.length - 2;
                           // Visit every occupied slot of the hash set's metadata groups.
                           if (lastGroup >= 0) {
                              int group = 0;
                              while(true) {
                                 long word = metadata[group];
                                 // A word failing this mask test is passed over without reading
                                 // its bytes. Any other word is scanned one byte per slot.
                                 if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // For a group before lastGroup the shift yields 0, so eight
                                    // slots are read. At lastGroup it yields 1, so seven are read
                                    // and the loop then breaks.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);

                                    for(int slot = 0; slot < slots; ++slot) {
                                       // A low byte under 128 counts as occupied. Its element sits
                                       // at group*8+slot, so group 2, slot 3 reads index 19.
                                       if ((word & 255L) < 128L) {
                                          callback.a(elements[(group << 3) + slot]);
                                       }

                                       word >>= 8;
                                    }

                                    if (slots != 8) {
                                       break;
                                    }
                                 }

                                 if (group == lastGroup) {
                                    break;
                                 }

                                 ++group;
                              }
                           }

                           // After its callbacks run, each entry's set gets b(), before the next
                           // entry is handled.
                           changed.b();
                        }
                     } finally {
                        observer.c = false;
                     }
                  }
               }
            } while(observer.b());

            return t14.a;
         }
         case 19 -> {
            am1 state = ((kn3)this.target).a();
            nl1 node = state.j;
            int count = ((bd2)((kc2)node.o()).k).l;
            // When the recorded count w already equals the node's current child count, nothing is
            // marked or scheduled.
            if (state.w == count) {
               return t14.a;
            }

            tc2 entries = state.o;
            Object[] values = entries.c;
            long[] metadata = entries.a;
            int lastGroup = metadata.length - 2;
            // Mark every occupied slot of the hash map's metadata groups.
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long word = metadata[group];
                  if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                     int slots = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < slots; ++slot) {
                        // Every occupied value gets its d flag set, using the same group walk as
                        // kind 18.
                        if ((word & 255L) < 128L) {
                           ((tl1)values[(group << 3) + slot]).d = true;
                        }

                        word >>= 8;
                     }

                     if (slots != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }

            // With q set, nl1.U runs unless O.e is already true. Without q, nl1.W runs only when
            // node.q() is false.
            if (node.q != null) {
               if (node.O.e) {
                  return t14.a;
               }

               nl1.U(node, false, 7);
               return t14.a;
            } else {
               if (!node.q()) {
                  nl1.W(node, false, 7);
               }

               return t14.a;
            }
         }
         case 20 -> {
            hr3 node = (hr3)this.target;
            // Kinds 20 and 25 clear one field on their node and then make the same three helper
            // calls in the same order.
            node.M = null;
            w72.r(node);
            g04.a0(node);
            za4.F(node);
            return Boolean.TRUE;
         }
         case 21 -> {
            c82.v(((RemoteAction)this.target).getActionIntent());
            return t14.a;
         }
         case 22 -> {
            k92 node = (bs3)this.target;
            // The f82.c result is computed only when w is set; otherwise mr3.b is returned as is.
            return node.w ? f82.c(node) : mr3.b;
         }
         case 23 -> {
            pt3 input = (pt3)this.target;
            // Passing false as fullEditor gives a plain connection rather than a full text editor.
            return new BaseInputConnection(input.a, false);
         }
         case 24 -> {
            long value = ((ag1)this.target).a();
            return new wf1(value);
         }
         case 25 -> {
            ru3 node = (ru3)this.target;
            node.H = null;
            w72.r(node);
            g04.a0(node);
            za4.F(node);
            return Boolean.TRUE;
         }
         case 26 -> {
            ax3 toggle = (ax3)this.target;
            // Passes W the negation of V, so it receives the opposite of the current state.
            toggle.W.a(!toggle.V);
            return t14.a;
         }
         case 27 -> {
            e34 holder = (e34)this.target;
            t14 unit = t14.a;
            // The same t14.a value is stored in h and returned.
            holder.h.setValue(unit);
            return unit;
         }
         case 28 -> {
            sa4 continuation = (sa4)this.target;
            String tag = kq0.a;
            xa4 workManager = continuation.a;
            WorkDatabase database = workManager.c;
            HashSet visited = new HashSet();
            // visited starts as the continuation's own ids, and the check stops at the first one
            // found among the prerequisites from sa4.b. An empty visited set never reports a
            // cycle.
            visited.addAll(continuation.e);
            HashSet prerequisites = sa4.b(continuation);
            Iterator iterator = visited.iterator();
            boolean hasCycle;

            while (true) {
               if (!iterator.hasNext()) {
                  // removeAll runs only when no cycle was found, which leaves visited empty.
                  visited.removeAll(continuation.e);
                  hasCycle = false;
                  break;
               }

               if (prerequisites.contains((String)iterator.next())) {
                  hasCycle = true;
                  break;
               }
            }

            if (hasCycle) {
               StringBuilder message = new StringBuilder("WorkContinuation has cycles (");
               message.append(continuation);
               message.append(")");
               throw new IllegalStateException(message.toString());
            }

            oh configuration = workManager.b;
            // c() opens the transaction and o() marks it successful only when both calls before it
            // return. k() in finally always ends it, so a throw leaves nothing committed.
            database.c();

            boolean needsScheduling;
            try {
               c42.E(database, configuration, continuation);
               needsScheduling = kq0.a(continuation);
               database.o();
            } finally {
               database.k();
            }

            // Scheduling through o83.b runs only when kq0.a reported it is needed, and only after
            // the transaction has ended.
            if (needsScheduling) {
               o83.b(configuration, database, workManager.e);
            }

            return t14.a;
         }
         default -> {
            // Runs for any kind without its own case, including kinds 1 and 8 and values above 28.
            xa4 workManager = (xa4)this.target;
            WorkDatabase database = workManager.c;
            Context context = workManager.a;
            String tag = tp3.n;
            // From API level 34 the jobs from gi1.a are also cancelled with cancelAll before the
            // per-id loop.
            if (Build.VERSION.SDK_INT >= 34) {
               gi1.a(context).cancelAll();
            }

            JobScheduler scheduler = (JobScheduler)context.getSystemService("jobscheduler");
            ArrayList jobs = tp3.d(context, scheduler);
            // A null or empty job list skips cancellation. Otherwise each job is cancelled through
            // tp3.b by its id.
            if (jobs != null && !jobs.isEmpty()) {
               Iterator jobIterator = jobs.iterator();

               while(jobIterator.hasNext()) {
                  tp3.b(scheduler, ((JobInfo)jobIterator.next()).getId());
               }
            }

            ib4 workSpecDao = database.t();
            WorkDatabase dao = workSpecDao.a;
            dao.b();
            if3 statement = workSpecDao.m;
            c21 query = statement.a();

            try {
               dao.c();

               try {
                  // The prepared statement runs inside its own transaction. The outer finally
                  // hands the query back through statement.c, even if the transaction fails.
                  query.b();
                  dao.o();
               } finally {
                  dao.k();
               }
            } finally {
               statement.c(query);
            }

            // Scheduling through o83.b runs again after the jobs have been cancelled and the
            // statement has run.
            o83.b(workManager.b, database, workManager.e);
            return t14.a;
         }
      }
   }
}
