/*
 * Forwards each telephony display-info change to a StateBroadcaster as one of two int states,
 * using the broadcaster passed in at construction.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {

    public final StateBroadcaster listener;

    public DisplayInfoCallback(StateBroadcaster listener) {
        this.listener = listener;
    }

    @Override // android.telephony.TelephonyCallback.DisplayInfoListener
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Override types 3, 4 and 5 dispatch 10, and every other type, including 0, dispatches 5,
        // so a change from 3 to 4 sends 10 twice.
        this.listener.dispatchState(overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5 ? 10 : 5);
    }
}
