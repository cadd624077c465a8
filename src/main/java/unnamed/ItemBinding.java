/*
 * Immutable pair of a Slot and the ComposedBlock built for it.
 */
package unnamed;

public final class ItemBinding {
    public final Slot slot;
    public final ComposedBlock builder;

    public ItemBinding(Slot defaultSlot, ComposedBlock builder) {
        this.slot = defaultSlot;
        this.builder = builder;
    }
}
