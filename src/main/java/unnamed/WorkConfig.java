/*
 * Shared constants: a prefixed log tag and a one-hour interval.
 */
package unnamed;

import androidx.work.Logger;

public abstract class WorkConfig {
    public static final String listenerTag = Logger.tagWithPrefix("UnfinishedWorkListener");
    public static final int intervalMillis = 3600000;
}
