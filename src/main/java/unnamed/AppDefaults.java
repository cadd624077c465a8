/*
 * Publishes xd0.m as the static defaultConfig; loading the class also reads RuntimeFlags.level.
 */
package unnamed;

public abstract class AppDefaults {
    public static final xd0 defaultConfig = xd0.m;

    static {
        int level = RuntimeFlags.level;
    }
}
