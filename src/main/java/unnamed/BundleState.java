/*
 * Immutable record of a type, priority, tag, count, extras bundle and flags that round-trips
 * through an Android Bundle. toBundle writes each field under a short string key and fromBundle
 * reads them back, so both sides must keep using the same KEY_ constants. fromBundle requires a
 * tag and a count, but defaults the other ints to 0 and a missing extras bundle to Bundle.EMPTY.
 */
package unnamed;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import android.os.Bundle;

import java.util.Objects;

public final class BundleState {
    public final int count;
    public final Bundle extras;
    public final int flags;
    public final int priority;
    public final String tag;
    public final int type;

    public BundleState(int type, int priority, String tag, int count, Bundle extras, int flags) {
        this.type = type;
        this.priority = priority;
        this.tag = tag;
        this.count = count;
        this.extras = extras;
        this.flags = flags;
    }

    /**
     * Gives the state a new Bundle built from the caller's extras rather than the caller's
     * instance, and fixes type, priority and flags to constant defaults.
     */
    public BundleState(String tag, int count, Bundle extras) {
        this(1011001300, 10, tag, count, new Bundle(extras), 0);
    }

    public static BundleState fromBundle(Bundle bundle) {
        int type = bundle.getInt(KEY_TYPE, 0);
        int priority = bundle.getInt(KEY_PRIORITY, 0);
        String tag = bundle.getString(KEY_TAG);
        // A missing tag fails here with NullPointerException instead of producing a state with a
        // null tag.
        Objects.requireNonNull(tag);
        // The key must be present because getInt would otherwise return 0 for a missing count
        // without complaint.
        Assertions.checkArgument(bundle.containsKey(KEY_COUNT));
        int count = bundle.getInt(KEY_COUNT);
        Bundle extras = bundle.getBundle(KEY_EXTRAS);
        int flags = bundle.getInt(KEY_FLAGS, 0);
        return new BundleState(type, priority, tag, count, extras == null ? Bundle.EMPTY : extras, flags);
    }

    public static final String KEY_COUNT = "2";
    public static final String KEY_EXTRAS = "3";
    public static final String KEY_FLAGS = "5";
    public static final String KEY_PRIORITY = "4";
    public static final String KEY_TAG = "1";
    public static final String KEY_TYPE = "0";

    static {
        // Touches the utility class so that it is initialised together with this one.
        String label = Util.DEVICE;
    }

    /**
     * Writes every field, including a possibly empty extras bundle, so fromBundle on the result
     * restores an equal set of values.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, this.type);
        bundle.putString(KEY_TAG, this.tag);
        bundle.putInt(KEY_COUNT, this.count);
        bundle.putBundle(KEY_EXTRAS, this.extras);
        bundle.putInt(KEY_PRIORITY, this.priority);
        bundle.putInt(KEY_FLAGS, this.flags);
        return bundle;
    }
}
