package unnamed;

public final class ValueSupplier implements ActionHandler {
    public final byte mode;
    public final DateState source;

    public ValueSupplier(DateState source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object handle() {
        byte mode = this.mode;
        DateState source = this.source;
        // Modes 0 and 1 both return the numeric state as a float. Any other mode returns the
        // stored virtualTime object itself, and a mismatched type throws ClassCastException.
        switch (mode) {
            case 0:
                return ((Number) source.getValue()).floatValue();
            case 1:
                return ((Number) source.getValue()).floatValue();
            default: {
                virtualTime value = (virtualTime) source.getValue();
                long time = value.time;
                return value;
            }
        }
    }
}
