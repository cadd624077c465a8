/*
 * Restart lambda for ChipButton: it keeps the original call's arguments and, when invoked with a
 * composer, calls ChipButton again with them.
 */
package unnamed;

public final class ComposeContentFunction implements TwoArgFunction {
    public final String text;
    public final boolean enabled;
    public final ActionHandler colorScheme;
    public final ModifierChain shape;
    /**
     * Changed mask from the original call, narrowed to a short.
     */
    public final short flags;

    public ComposeContentFunction(String text, boolean enabled, ActionHandler onClick, ModifierChain modifier, int flags) {
        this.text = text;
        this.enabled = enabled;
        colorScheme = onClick;
        shape = modifier;
        this.flags = (short)flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer)composerArg;
        ((Integer)changedArg).intValue();
        // Setting the low bit before updateChangedFlags forces the re-run; the changed argument
        // passed in is unboxed and then ignored.
        int changedFlags = ChangedFlagsKt.updateChangedFlags(flags | 0b00000000000000000000000000000001);
        ComposeHelpersKt.ChipButton(text, enabled, colorScheme, shape, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
