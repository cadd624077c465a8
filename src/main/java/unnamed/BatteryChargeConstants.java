package unnamed;

public abstract class BatteryChargeConstants {
    /**
     * Log tag for the battery charge tracking messages.
     */
    public static final String TAG = LogFactory.tag("BatteryChrgTracker");
}
