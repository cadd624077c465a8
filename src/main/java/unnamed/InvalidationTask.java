/*
 * Runs one of six jobs on its owner object, chosen by a kind byte set at construction. The owner
 * is cast to the type that job expects, so a mismatched pair fails with ClassCastException only
 * when run. Kind 0 replays a stored MotionEvent, kind 1 reads Room's modification log and notifies
 * table observers, and kind 2 publishes a pending posted value. Kind 3 releases queue sessions and
 * an extractor, kind 4 drops a Messenger binder from a set, and any other kind drains a task queue
 * on the calling thread.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.view.MotionEvent;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class InvalidationTask implements Runnable {
    public final byte kind;
    public final Object owner;

    public InvalidationTask(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    // Moves the pending posted value into place; only allowed on the main thread.
    private final void postPendingValue() {
        // Reading and resetting happen together under the owner's lock a, so one pending value is
        // taken once and the slot is left holding dc2.h.
        Object pending;
        synchronized (((dc2) this.owner).a) {
            pending = ((dc2) this.owner).d;
            ((dc2) this.owner).d = dc2.h;
        }
        dc2 holder = (dc2) this.owner;
        zf.n();
        // Off the main thread the value is not applied and a2.h is called instead.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            holder.c = pending;
            // e marks a dispatch already in progress; a nested call only sets f and returns,
            // leaving the running loop to go round again.
            if (holder.e) {
                holder.f = true;
                return;
            }
            holder.e = true;
            c73 iterator;
            // Each pass clears f and registers a fresh iterator in the observers' map l. With no
            // observers the loop ends and clears e, unless f was set again during the pass.
            while (true) {
                holder.f = false;
                e73 observers = holder.b;
                iterator = new c73(observers);
                observers.l.put(iterator, Boolean.FALSE);
                if (iterator.hasNext()) {
                    break;
                }
                if (!holder.f) {
                    holder.e = false;
                    return;
                }
            }
            iterator.next();
            ud2.p();
            return;
        }
        a2.h("Cannot invoke setValue on a background thread");
    }

    // Collects the ids of the tables marked invalidated in the modification log.
    public final md3 queryInvalidatedTableIds() {
        qh1 tracker = (qh1) this.owner;
        md3 ids = new md3();
        // Column 0 of each row is taken as the table id.
        Cursor cursor = tracker.a.m(new mi1("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", false));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            za4.t(cursor, e);
            throw e;
        }
        cursor.close();
        md3 result = ud3.c(ids);
        // A non-empty result needs handler h to be set; h.b() is called before returning. With h
        // null, a2.h is called and null is returned.
        if (!result.j.isEmpty()) {
            if (((qh1) this.owner).h != null) {
                c21 handler = ((qh1) this.owner).h;
                if (handler != null) {
                    handler.b();
                    return result;
                }
                a2.j("Required value was null.");
                return null;
            }
            a2.h("Required value was null.");
            return null;
        }
        return result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Replays the last hover event unless it ended the hover.
                s6 view = (s6) this.owner;
                // Drops any queued copy of this task from the owner before replaying.
                view.removeCallbacks(this);
                MotionEvent motionEvent = view.v0;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // ACTION_HOVER_EXIT (10) and ACTION_UP (1) end replay. SCROLL (8) becomes
                    // MOVE (2), HOVER_MOVE and HOVER_ENTER stay, and anything else becomes
                    // MOVE (2).
                    if (actionMasked != 10 && actionMasked != 1) {
                        // Worked through: masked actions 7 and 9 both give 7, 8 gives 2, and any
                        // other non-ending action, such as 0, gives 2.
                        int action = 7;
                        if (actionMasked != 7) {
                            if (actionMasked == 8) {
                                action = 2;
                            } else if (actionMasked != 9) {
                                action = 2;
                            }
                        }
                        view.J(motionEvent, action, view.w0, false);
                    }
                }
                return;
            }
            case 1: {
                // Reads invalidated tables under the read lock and notifies the observers.
                qh1 tracker = (qh1) this.owner;
                // The read lock covers the check and the query, and the finally below releases it
                // even on the early returns.
                Lock lock = tracker.a.h.readLock();
                lock.lock();
                Set tableIds;
                try {
                    // compareAndSet lets only one concurrent run proceed per set flag f; a() must
                    // also hold.
                    if (!tracker.a() || !tracker.f.compareAndSet(true, false)) {
                        return;
                    }
                    if (tracker.a.h().y().m()) {
                        return;
                    }
                    w11 database = tracker.a.h().y();
                    // The query runs between c() and p(), with f() in a finally; p() is skipped if
                    // the query throws.
                    database.c();
                    try {
                        tableIds = queryInvalidatedTableIds();
                        database.p();
                    } finally {
                        database.f();
                    }
                } catch (IllegalStateException | SQLiteException e) {
                    // These two exceptions are logged, and tableIds becomes jq0.j instead of
                    // propagating; any other exception still escapes after the unlock.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    tableIds = jq0.j;
                } finally {
                    lock.unlock();
                }
                if (!tableIds.isEmpty()) {
                    // Observers in j are walked under j's monitor and each receives the same id
                    // set.
                    synchronized (tracker.j) {
                        a73 entries = (a73) tracker.j.iterator();
                        while (entries.hasNext()) {
                            ((ph1) ((Map.Entry) entries.next()).getValue()).a(tableIds);
                        }
                    }
                }
                return;
            }
            case 2:
                postPendingValue();
                return;
            case 3: {
                vu2 period = (vu2) this.owner;
                h73[] queues = period.E;
                int length = queues.length;
                // Every queue gets p(true). A queue whose session h is set passes its e to the
                // session's b(), then drops both h and g, so a repeated run skips that step.
                for (int i = 0; i < length; i++) {
                    h73 queue = queues[i];
                    queue.p(true);
                    ln0 session = queue.h;
                    if (session != null) {
                        session.b(queue.e);
                        queue.h = null;
                        queue.g = null;
                    }
                }
                cb4 holder = period.w;
                au0 extractor = (au0) holder.l;
                // Clearing l after release means the extractor is released at most once; m is
                // cleared either way.
                if (extractor != null) {
                    extractor.release();
                    holder.l = null;
                }
                holder.m = null;
                return;
            }
            case 4: {
                qy1 connection = (qy1) this.owner;
                sg3 connections = connection.g.n;
                h52 callbacks = connection.e;
                // Removal is keyed by the binder of the Messenger held in callbacks.k, so that
                // field must hold a Messenger.
                connections.remove(((Messenger) callbacks.k).getBinder());
                return;
            }
            default: {
                // Runs queued tasks on this thread, renamed after each task, until none is left.
                xq3 runner = (xq3) this.owner;
                sq3 task;
                synchronized (runner) {
                    // g is bumped and the first task taken under the runner's monitor, which also
                    // guards every later a() and b() call here.
                    runner.g++;
                    task = runner.b();
                }
                if (task == null) {
                    return;
                }
                Thread thread = Thread.currentThread();
                String name = thread.getName();
                try {
                    while (true) {
                        // The thread carries the task's name during its run and gets its saved
                        // name back in the finally, even when a task throws.
                        thread.setName(task.a);
                        Logger logger = runner.b;
                        wq3 queue = task.c;
                        boolean loggable = logger.isLoggable(Level.FINE);
                        long startNanos;
                        if (loggable) {
                            startNanos = System.nanoTime();
                            w72.v(logger, task, queue, "starting");
                        } else {
                            startNanos = -1L;
                        }
                        long delay;
                        try {
                            // The delay returned by the task is handed to runner.a with true
                            // before b() picks the next task.
                            delay = task.a();
                        } catch (Throwable e) {
                            if (loggable) {
                                w72.v(logger, task, queue, "failed a run in " + w72.o(System.nanoTime() - startNanos));
                            }
                            throw e;
                        }
                        if (loggable) {
                            w72.v(logger, task, queue, "finished run in " + w72.o(System.nanoTime() - startNanos));
                        }
                        synchronized (runner) {
                            runner.a(task, delay, true);
                            task = runner.b();
                        }
                        if (task == null) {
                            return;
                        }
                    }
                } catch (Throwable e) {
                    synchronized (runner) {
                        // A failing task is reported with -1 and false. An InterruptedException is
                        // then swallowed after restoring the interrupt flag, and anything else is
                        // rethrown.
                        runner.a(task, -1L, false);
                    }
                    if (!(e instanceof InterruptedException)) {
                        throw e;
                    }
                    Thread.currentThread().interrupt();
                } finally {
                    thread.setName(name);
                }
                return;
            }
        }
    }
}
