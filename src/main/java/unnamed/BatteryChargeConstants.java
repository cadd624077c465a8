/*
 * Holds the log tag, built with WorkManager's Logger prefix helper.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryChargeConstants {
    public static final String TAG = Logger.tagWithPrefix("BatteryChrgTracker");
}
