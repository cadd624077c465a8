/*
 * Holds a ValueState that UiHelpers.stateOf creates from an IntInitializer of initialSize.
 */
package unnamed;

public final class LazyValueHolder implements StateHolder {
    public final ValueState value;

    public LazyValueHolder(int initialSize) {
        super();
        this.value = UiHelpers.stateOf(new IntInitializer(initialSize));
    }
}
