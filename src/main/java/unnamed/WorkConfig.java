/*
 * Shared constants: a prefixed log tag and a one-hour interval.
 */
package unnamed;

public abstract class WorkConfig {
    public static final String listenerTag = WorkLogger.prefixedTag("UnfinishedWorkListener");
    public static final int intervalMillis = 3600000;
}
