/*
 * Shared DocumentImporter instance of kind 20, created when the class loads; the constructor
 * forwards the kind to the superclass.
 */
package unnamed;

public final class TypedSingleton extends DocumentImporter {
    public static final TypedSingleton INSTANCE;

    static {
        INSTANCE = new TypedSingleton(((byte)20));
    }

    public TypedSingleton(byte kind) {
        super(kind);
    }
}
