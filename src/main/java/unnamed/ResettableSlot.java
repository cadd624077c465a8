/*
 * Holds one Slot reference, which reset clears to null.
 */
package unnamed;

public final class ResettableSlot extends ResetBase {
    public Slot value;

    @Override
    public final void reset() {
        value = null;
    }
}
