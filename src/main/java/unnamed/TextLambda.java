/*
 * Replays one of two composables with the stored texts and modifier when e is called with a
 * composer. Kind 0 calls TipDialog with flags from w72.D(7), and any other kind calls LabeledText
 * with w72.D(1). Both return t14.a, and the constructor's i is not kept.
 */
package unnamed;

public final class TextLambda implements u21 {
    public final byte kind;
    public final String primaryText;
    public final String secondaryText;
    public final l92 modifier;

    public TextLambda(String primaryText, String secondaryText, l92 modifier, int i, byte kind) {
        this.kind = kind;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object o, Object o1) {
        o31 composer = (o31) o;
        switch (this.kind) {
            case 0:
                AppHelpers2.TipDialog(this.primaryText, this.secondaryText, this.modifier, composer, w72.D(7));
                return t14.a;
            default:
                Coroutines.LabeledText(this.primaryText, this.secondaryText, this.modifier, composer, w72.D(1));
                return t14.a;
        }
    }
}
