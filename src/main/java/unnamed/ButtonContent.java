/*
 * Composable wrapper that replays one TextWithNote call with its stored label, modifier chain,
 * style and enabled flag.
 */
package unnamed;

public final class ButtonContent implements SuspendFunction {
    public final byte bits1;
    public final byte bits2;
    public final byte bits3;
    public final String label;
    public final ModifierChain modifier;
    public final RequestConfig2 style;
    public final boolean enabled;

    public ButtonContent(String label, ModifierChain modifier, RequestConfig2 style, boolean enabled, int bits1, int bits2, int bits3) {
        this.label = label;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        // The int arguments are narrowed to bytes, so a value outside -128..127 keeps only its low
        // eight bits.
        this.bits1 = (byte)bits1;
        this.bits2 = (byte)bits2;
        this.bits3 = (byte)bits3;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).getClass();
        // bits2 always has bit 0 set before updateChangedFlags; the caller's changed value is only
        // null-checked.
        int flags = ChangedFlagsKt.updateChangedFlags(this.bits2 | 1);
        AppHelpers2.TextWithNote(this.label, this.modifier, this.style, this.enabled, this.bits1, composer, flags, this.bits3);
        return Unit.INSTANCE;
    }
}
