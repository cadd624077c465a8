/*
 * Holds a payload object and an int index, and passes a separate base value to BaseIndexed.
 */
package unnamed;

public final class KeyedPayload extends BaseIndexed {
    public final Object payload;
    public final int index;

    public KeyedPayload(int index, int baseValue, Object payload) {
        super(baseValue);
        this.payload = payload;
        this.index = index;
    }
}
