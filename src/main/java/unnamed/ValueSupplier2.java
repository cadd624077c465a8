/*
 * Binds a callback; both fallback methods return g7.D(new hd3(-6)), and onStart and onStop do
 * nothing by default.
 */
package unnamed;

public interface ValueSupplier2 {
    void bind(b02 callback);

    default ac1 createFallback(cd3 cemi) {
        return g7.D(new hd3(-6));
    }

    static ac1 failureResult() {
        return g7.D(new hd3(-6));
    }

    default void onStart() {
    }

    default void onStop() {
    }
}
