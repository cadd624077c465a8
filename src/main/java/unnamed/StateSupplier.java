/*
 * Returns one of four values from a RecordStore, chosen by the kind byte set at construction.
 * Kinds 0 and 1 return the stored value when it is non-null. Otherwise they derive one from the
 * current float position and the fallback value. Kind 2 builds a new anchor map. Any other kind
 * pairs a new anchor map with the extra state's value. createAnchors runs on every call that needs
 * anchors, and nothing is cached here.
 */
package unnamed;

public final class StateSupplier implements ActionHandler {
    public final RecordStore state;
    public final byte kind;

    public StateSupplier(RecordStore recordStore, byte b) {
        this.kind = b;
        this.state = recordStore;
    }

    @Override
    public final Object invoke() {
        byte i = this.kind;
        RecordStore state = this.state;
        switch (i) {
            case 0: {
                Object value = state.valueState.getValue();
                if (value == null) {
                    float current = state.floatSource.current();
                    // A NaN position leaves nothing to work from, so the fallback is returned
                    // unchanged.
                    boolean naN = Float.isNaN(current);
                    ValueHolder fallbackState = state.fallbackState;
                    if (!naN) {
                        // A valid position is interpolated against the fallback, with 0.0f as the
                        // second argument.
                        value = state.interpolate(current, 0.0f, fallbackState.getValue());
                    } else {
                        value = fallbackState.getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value = state.valueState.getValue();
                if (value == null) {
                    float current2 = state.floatSource.current();
                    boolean naN = Float.isNaN(current2);
                    ValueHolder fallbackState = state.fallbackState;
                    if (!naN) {
                        Object fallback = fallbackState.getValue();
                        AnchorMap anchors = state.createAnchors();
                        float positionOf = anchors.positionOf(fallback);
                        // If the fallback's anchor sits exactly at the current position, or has no
                        // position, the fallback is kept. Otherwise the search leans in the
                        // direction of travel: an anchor at 100 with current at 140 searches with
                        // true, and one above current searches with false. A null result falls
                        // back to the fallback.
                        if (positionOf != current2 && !Float.isNaN(positionOf)) {
                            if (positionOf < current2) {
                                value = anchors.closestKeyBiased(current2, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.closestKeyBiased(current2, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = fallback;
                    } else {
                        value = fallbackState.getValue();
                    }
                }
                return value;
            }
            case 2:
                return state.createAnchors();
            default: {
                AnchorMap createAnchors = state.createAnchors();
                Object value2 = state.extraState.getValue();
                return new Pair2(createAnchors, value2);
            }
        }
    }
}
