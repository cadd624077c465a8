/*
 * A callback that reruns ResourceKt.render with stored arguments. It ignores the incoming changed
 * value, derives flags from the stored code with bit 0 set, and passes inverted as 0 or 1. For
 * example, code 6 becomes 7 before updateChangedFlags.
 */
package unnamed;

public final class FlagInvoker implements SuspendFunction {
    public final boolean enabled;
    public final ActionHandler source;
    public final boolean inverted;
    public final int code;

    /**
     * Any non-zero inverted value becomes true.
     */
    public FlagInvoker(boolean enabled, ActionHandler source, int code, int inverted) {
        this.enabled = enabled;
        this.source = source;
        this.code = code;
        this.inverted = inverted != 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        int flags = ChangedFlagsKt.updateChangedFlags(this.code | 1);
        ResourceKt.render(this.enabled, this.source, composer, flags, this.inverted ? 1 : 0);
        return Unit.INSTANCE;
    }
}
