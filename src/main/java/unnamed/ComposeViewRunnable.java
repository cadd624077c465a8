/*
 * Runs one of several deferred jobs on a ComposeHostView, chosen by the action byte given at
 * construction: draining the host's out-of-frame task queue, finishing a pending hover exit, or
 * remeasuring the root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class ComposeViewRunnable implements Runnable {
    public final byte action;
    public final ComposeHostView view;

    public ComposeViewRunnable(ComposeHostView hostView, byte action) {
        this.action = action;
        this.view = hostView;
    }

    @Override
    public final void run() {
        byte action = this.action;
        ComposeHostView hostView = this.view;
        switch (action) {
            case 0:
                TaskDeque taskDeque = hostView.outOfFrameTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are taken from the end of the deque, so the most recently added one
                    // runs first. A task that enqueues more keeps the loop going until the deque
                    // is empty, and the finally block ends the trace section even if a task
                    // throws.
                    while (true) {
                        if (taskDeque.isEmpty()) {
                            return;
                        }
                        ActionHandler handler = (ActionHandler) taskDeque.removeLast();
                        handler.run();
                    }
                } finally {
                    Trace.endSection();
                }
            case 1:
                // The pending flag is cleared before the check, so it is reset whether or not the
                // stored event is dispatched.
                hostView.hoverExitPending = false;
                MotionEvent motionEvent = hostView.lastHoverEvent;
                // Throws if no hover event was recorded.
                motionEvent.getClass();
                // Masked action 10 is MotionEvent.ACTION_HOVER_EXIT. With any other action the
                // stored event is not dispatched and only a warning is logged.
                if (motionEvent.getActionMasked() == 10) {
                    hostView.dispatchHoverExit(motionEvent);
                    return;
                } else {
                    CoroutineErrors.warn("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            case 2:
                ComposeHostView.remeasure(hostView.getRoot());
                return;
            // Action 2 and every other value both remeasure the root.
            default:
                ComposeHostView.remeasure(hostView.getRoot());
                return;
        }
    }
}
