/*
 * Keeps one shared de0 instance, built with kind 26, for reuse.
 */
package unnamed;

public final class ThemeDefaults {

    public static final de0 DEFAULT = new de0((byte) 26);
}
