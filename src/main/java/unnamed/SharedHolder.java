/*
 * Holds one DefaultSerializer, created when the class loads, for shared use.
 */
package unnamed;

public abstract class SharedHolder {
    public static final DefaultSerializer DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DefaultSerializer();
    }
}
