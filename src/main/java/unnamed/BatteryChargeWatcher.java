/*
 * Tracks how long the controller's state has stayed in one qualifying status, scheduling handler
 * message 4 and submitting a threshold event once ten minutes pass; a single instance keeps the
 * tracking fields between calls.
 */
package unnamed;

import android.os.SystemClock;

public final class BatteryChargeWatcher {
    public final ChargeController controller;
    public boolean isTracking;
    public long trackingStartTime;
    public int lastChargeState;

    public BatteryChargeWatcher(ChargeController controller) {
        this.controller = controller;
    }

    // Reports a timeout once the same status has persisted for ten minutes.
    public final void updateChargeTracking() {
        ChargeController controller = this.controller;
        ChargeNotifier notifier = (ChargeNotifier) controller.notifier;
        ToggleState state = (ToggleState) controller.stateSource;
        int status = state.getStatus();
        // Only an active state, with phase not 1 or 4 and status not 0 or 1, qualifies; otherwise
        // any pending message 4 is dropped.
        boolean charging = state.isActive() && state.getPhase() != 1 && state.getPhase() != 4
                && status != 0 && status != 1;
        if (!charging) {
            if (isTracking) notifier.removeMessages(4);
            isTracking = false;
            return;
        }
        ((ClockSource) controller.clock).getClass();
        long now = SystemClock.elapsedRealtime();
        // A first qualifying call or a status change restarts the window: the old message is
        // removed before a new one is posted 600000 ms ahead.
        if (!isTracking || lastChargeState != status) {
            isTracking = true;
            trackingStartTime = now;
            lastChargeState = status;
            notifier.removeMessages(4);
            notifier.handler.sendEmptyMessageDelayed(4, 600000L);
            return;
        }
        if (now - trackingStartTime >= 600000L) {
            EventDispatcher dispatcher = (EventDispatcher) controller.dispatcher;
            ChargeThreshold threshold = new ChargeThreshold(4, 600000);
            dispatcher.sink.submit(new MessageEvent(2, threshold, 1003));
        }
    }
}
