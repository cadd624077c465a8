/*
 * Runs coroutine work on a wrapped Executor. B hands each runnable to the executor, e schedules
 * resuming a continuation after a delay, and r schedules a runnable and returns a handle. When the
 * executor rejects a task, a CancellationException whose cause is the rejection is passed with the
 * context to za4.n, and the work moves to a fallback: fd0.l for dispatch, sc0.t for timed calls.
 * Timed calls use the executor only when it is a ScheduledExecutorService. Two instances are equal
 * exactly when they wrap the same executor object.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class zr0 extends yr0 implements hf0 {

    public final Executor l;

    /**
     * For a ScheduledThreadPoolExecutor, invokes the method held in d20.a with true when that
     * method exists. Any throwable raised here is swallowed, so construction completes once l is
     * stored.
     */
    public zr0(Executor l) {
        this.l = l;
        Method policyMethod = d20.a;
        try {
            ScheduledThreadPoolExecutor threadPool;
            if (l instanceof ScheduledThreadPoolExecutor) {
                threadPool = (ScheduledThreadPoolExecutor) l;
            } else {
                threadPool = null;
            }
            if (threadPool != null) {
                // Reflectively enable removal of cancelled tasks when available
                Method removeOnCancel = d20.a;
                if (removeOnCancel != null) {
                    removeOnCancel.invoke(threadPool, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {}
    }

    @Override
    public final void B(t60 context, Runnable runnable) {
        try {
            this.l.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            za4.n(context, cancellationException);
            xd0 dispatchers = yj0.a;
            // After the rejection is reported, the same runnable still runs, now through fd0.l.
            fd0.l.B(context, runnable);
        }
    }

    @Override
    public final void close() {
        // Shuts down the executor only when it is an ExecutorService; a plain Executor is left as
        // it is.
        Executor executor = this.l;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final void e(long timeMillis, ys continuation) {
        Executor executor = this.l;
        ScheduledFuture future = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            // Task that resumes the continuation once the delay elapses.
            i31 resumeTask = new i31(this, continuation, (byte) 7);
            t60 context = continuation.n;
            try {
                future = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                za4.n(context, cancellationException);
            }
        }
        if (future != null) {
            // Hands the continuation a us wrapper around the future and returns. The fallback
            // below runs only when no future was obtained.
            continuation.u(new us(future, (byte) 0));
            return;
        }
        // Reached when the executor cannot schedule tasks or rejected this one; sc0.t then handles
        // the delay.
        sc0.t.e(timeMillis, continuation);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the executors by identity, matching the identityHashCode used in hashCode.
        return (obj instanceof zr0) && ((zr0) obj).l == this.l;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.l);
    }

    @Override
    public final ik0 r(long timeMillis, Runnable runnable, t60 context) {
        Executor executor = this.l;
        ScheduledFuture future = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                future = scheduledExecutorService.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                za4.n(context, cancellationException);
            }
        }
        if (future != null) {
            // Wraps the scheduled future in hk0 as the returned handle.
            return new hk0(future);
        }
        return sc0.t.r(timeMillis, runnable, context);
    }

    @Override
    public final String toString() {
        return this.l.toString();
    }
}
