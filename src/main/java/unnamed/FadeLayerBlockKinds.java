package unnamed;

/**
 * FadeLayerBlock's default kind (any mode but 0 and 1), moved out verbatim and left out of the build:
 * virtualTime is an R8 type no file holds, and nothing builds that kind.
 */
public final class FadeLayerBlockKinds {
    public final byte mode;
    public final DateState source;

    public FadeLayerBlockKinds(DateState source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    public final Object handle() {
        byte mode = this.mode;
        DateState source = this.source;
        // Modes 0 and 1 both return the numeric state as a float. Any other mode returns the
        // stored virtualTime object itself, and a mismatched type throws ClassCastException.
        switch (mode) {
            default: {
                virtualTime value = (virtualTime) source.getValue();
                long time = value.time;
                return value;
            }
        }
    }
}
