/*
 * Runs one of several small actions chosen by a byte kind, using four untyped argument slots
 * filled by the constructors. Each branch casts the slots to the types it needs and does its work.
 * It returns t14.a, except kind 6, which returns a float, and the default, which returns null. The
 * actions hand list and store updates to new jobs, set animation, layout and sheet values, update
 * the capture-session state, open a web page, set report dialog flags, and move a WorkManager work
 * spec to a foreground service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import app.belsalor.core.CoreInterface;
import app.belsalor.core.ReportWords;

import java.util.List;
import java.util.UUID;

/**
 * CoroutineActionTask's kinds other than 2, 3 (the glossary files rows' export and copy), 4 (the
 * glossary's retry) and 12 (the vocab export), with the constructors only they use, moved out verbatim and left out of the build: their callers (the vocab and
 * device screens, sheets, WorkManager's foreground updater copy) are out, and they run
 * through missing jobs (ListUpdateJob, StoreWriteTask ...).
 */
final class CoroutineActionTaskKinds {
   /**
    * Stores the arguments in the order given; kinds 0 and 1 read arg1 as the scope and arg4 as the
    * extra item.
    */
   public CoroutineActionTask(c70 scope, zc2 state, SettingsStore store, Object extra, byte kind) {
      this.kind = kind;
      this.arg1 = scope;
      this.arg2 = state;
      this.arg3 = store;
      this.arg4 = extra;
   }

   /**
    * Unlike the first constructor, the first parameter goes to arg2 and the second to arg1, and
    * the fourth is stored before the third. The branches read slots, not parameter positions.
    */
   public CoroutineActionTask(Object second, Object first, Object fourth, q21 third, byte kind) {
      this.kind = kind;
      this.arg2 = second;
      this.arg1 = first;
      this.arg4 = fourth;
      this.arg3 = third;
   }

   public final Object b() {
      switch (this.kind) {
         case 0 -> {
            c70 scope = (c70)this.arg1;
            zc2 listState = (zc2)this.arg2;
            SettingsStore store = (SettingsStore)this.arg3;
            zc2 resultState = (zc2)this.arg4;
            // The list is read before the state is reset, so the job receives the items held
            // before the reset, not the reset value.
            List items = (List)listState.getValue();
            listState.setValue(eq0.j);
            db0.G(scope, null, null, new ListUpdateJob(store, items, resultState, null), 3);
            return t14.a;
         }
         case 1 -> {
            c70 scope = (c70)this.arg1;
            zc2 state = (zc2)this.arg2;
            SettingsStore store = (SettingsStore)this.arg3;
            WriteRequest request = (WriteRequest)this.arg4;
            state.setValue(null);
            db0.G(scope, null, null, new StoreWriteTask(store, request, null, (byte)4), 3);
            return t14.a;
         }
         case 5 -> {
            Float start = (Float)this.arg1;
            ee1 animation = (ee1)this.arg2;
            Float end = (Float)this.arg4;
            de1 spec = (de1)this.arg3;
            // Float.equals compares bit patterns, so 0.0 against -0.0 counts as a change and NaN
            // against NaN does not. Passing the same pair twice leaves every field untouched.
            if (!start.equals(animation.j) || !end.equals(animation.k)) {
               animation.j = start;
               animation.k = end;
               animation.m = new rq3(spec, za4.i, start, end, null);
               animation.q.b.setValue(Boolean.TRUE);
               animation.n = false;
               animation.o = true;
            }

            return t14.a;
         }
         case 6 -> {
            rq1 layout = (rq1)this.arg1;
            hl3 shownState = (zc2)this.arg2;
            eo1 measure = (eo1)this.arg3;
            hl3 hiddenState = (zc2)this.arg4;
            // The ternary's condition is the whole && chain. The result is non-zero only while
            // shown is true, hidden is false, and the layout or its a() result is null. A null
            // Boolean in either state throws on unboxing.
            return ((Boolean)shownState.getValue()).booleanValue() && !((Boolean)hiddenState.getValue()).booleanValue() && (layout != null ? layout.a() : null) == null ? c42.I(measure.j()) : 0.0F;
         }
         case 7 -> {
            ImportResult result = (ImportResult)this.arg1;
            Launcher launcher = (Launcher)this.arg2;
            Context context = (Context)this.arg4;
            RecordingController controller = (RecordingController)this.arg3;
            // On SDK 29 and later with result.q set, the launcher path runs and the session is not
            // touched.
            if (result.q && Build.VERSION.SDK_INT >= 29) {
               launcher.n0(LaunchInputs.o(context));
            } else {
               RecordingSession session = controller.captureSession;
               if (session != null) {
                  kl3 stateFlow = controller.stateFlow;

                  // Retry until the state update is applied atomically.
                  Object current;
                  ImportResult updated;
                  // A null state stays null. session.b() runs after the loop, once the state write
                  // has gone through.
                  do {
                     current = stateFlow.getValue();
                     ImportResult state = (ImportResult)current;
                     if (state != null) {
                        updated = ImportResult.a(state, null, null, false, 0L, 0L, null, null, null, false, 0, null, false, true, false, null, null, null, 0, null, null, null, null, 33521663);
                     } else {
                        updated = null;
                     }
                  } while(!stateFlow.h(current, updated));

                  session.b();
               }
            }

            return t14.a;
         }
         case 8 -> {
            xf3 sheetState = (xf3)this.arg1;
            ok3 first = (ok3)this.arg2;
            ok3 second = (ok3)this.arg4;
            ok3 third = (ok3)this.arg3;
            sheetState.e = first;
            sheetState.f = second;
            sheetState.c = third;
            return t14.a;
         }
         case 9 -> {
            xf3 sheetState = (xf3)this.arg2;
            c70 scope = (c70)this.arg1;
            tb animation = (tb)this.arg4;
            e21 onDone = (e21)this.arg3;
            // Both conditions must hold for the two-job path. Otherwise a single z82 with byte 1
            // is created, and onDone is wrapped and passed to t on what db0.G returned.
            if ((yf3)sheetState.d.g.getValue() == yf3.Expanded && sheetState.d.d().a.containsKey(yf3.PartiallyExpanded)) {
               db0.G(scope, null, null, new ju0(animation, null, (byte)5), 3);
               db0.G(scope, null, null, new z82(sheetState, null, (byte)0), 3);
               return t14.a;
            } else {
               db0.G(scope, null, null, new z82(sheetState, null, (byte)1), 3).t(new g50(onDone, (byte)3));
               return t14.a;
            }
         }
         case 10 -> {
            zc2 dialogState = (zc2)this.arg2;
            Context context = (Context)this.arg1;
            String url = (String)this.arg4;
            g21 onError = (g21)this.arg3;
            t14 unit = t14.a;
            // The dialog is closed before the attempt, so it stays closed when opening fails. Any
            // Throwable from startActivity is wrapped in n43, and a non-null o43.a result then
            // sends the message to onError.
            dialogState.setValue(Boolean.FALSE);
            Object outcome;
            try {
               context.startActivity((new Intent("android.intent.action.VIEW", Uri.parse(url))).addFlags(268435456));
               outcome = unit;
            } catch (Throwable e) {
               outcome = new n43(e);
            }

            if (o43.a(outcome) != null) {
               onError.a("这台手机上没有能打开网页的应用");
            }

            return unit;
         }
         case 11 -> {
            g21 callback = (g21)this.arg1;
            ReportWords words = (ReportWords)this.arg3;
            zc2 openState = (zc2)this.arg2;
            zc2 sentState = (zc2)this.arg4;
            // Both flags are set before the callback receives the sent words.
            openState.setValue(Boolean.FALSE);
            sentState.setValue(Boolean.TRUE);
            callback.a(words.getSent());
            return t14.a;
         }
         default -> {
            va4 updater = (va4)this.arg1;
            UUID id = (UUID)this.arg2;
            c11 info = (c11)this.arg4;
            Context context = (Context)this.arg3;
            String workSpecId = id.toString();
            // The work spec is looked up by the UUID's string form. A missing spec, or one for
            // which hv1.a returns true, goes to the a2.h message instead.
            gb4 workSpec = updater.c.h(workSpecId);
            if (workSpec != null && !hv1.a(workSpec.b)) {
               eu2 processor = updater.b;
               // Under the processor's lock the wrapper moves from the g map to the f map. The
               // object from c74.a is created and acquired only once, and startForegroundService
               // is called. If the wrapper was already removed, all of this is skipped.
               synchronized(processor.k) {
                  wu1.d().e(eu2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                  xb4 wrapper = (xb4)processor.g.remove(workSpecId);
                  if (wrapper != null) {
                     if (processor.a == null) {
                        processor.a = c74.a(processor.b, "ProcessorForegroundLck");
                        processor.a.acquire();
                     }

                     processor.f.put(workSpecId, wrapper);
                     Intent startIntent = kp3.a(processor.b, h92.e(wrapper.a), info);
                     processor.b.startForegroundService(startIntent);
                  }
               }

               wa4 generationalId = h92.e(workSpec);
               String tag = kp3.s;
               // Sent even when no wrapper was moved: an ACTION_NOTIFY intent carrying the
               // notification id, service type, notification, work spec id and generation.
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_NOTIFY");
               intent.putExtra("KEY_NOTIFICATION_ID", info.a);
               intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
               intent.putExtra("KEY_NOTIFICATION", info.c);
               intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
               intent.putExtra("KEY_GENERATION", generationalId.b);
               context.startService(intent);
            } else {
               a2.h("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }

            return null;
         }
      }
   }
}
