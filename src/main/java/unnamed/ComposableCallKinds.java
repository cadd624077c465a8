package unnamed;

/**
 * ComposableCall's opcodes 1 (segmented text) and 0 (a segment label), with their constructors,
 * moved out verbatim and left out of the build: they restart UtilityHelpers.renderSegmentedText and
 * renderSegmentLabel, and UtilityHelpers.kt is out. Opcode 2 (ScreenTemplatesKt.showIconButton's
 * restart) stays in ComposableCall.
 */
final class ComposableCallKinds {
    public ComposableCall(final String text, final ActionHandler onClick, final Modifier modifier, final String value, final int n) {
        this.opcode = 1;
        this.text = text;
        this.content = onClick;
        this.modifier = modifier;
        this.value = value;
        // n is narrowed to a short, so only values up to 32767 keep their meaning. For example,
        // 40000 would be stored as -25536.
        this.flags = (short)n;
    }

    public ComposableCall(final String text, final Transform2 color, final String s, final Modifier modifier, final int n) {
        this.opcode = 0;
        this.text = text;
        this.content = color;
        this.value = s;
        this.modifier = modifier;
        this.flags = (short)n;
    }

    final Object kinds(final Object o, final Object o2) {
        switch (opcode) {
            case 1: {
                final ActionHandler onClick2 = (ActionHandler)content;
                final String placeholder = (String)value;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                final int changed2 = RecomposeFlags.update(flags | 0x1);
                UtilityHelpers.renderSegmentedText(this.text, onClick2, this.modifier, placeholder, composer2, changed2);
                return a;
            }
            case 0: {
                final Transform2 color = (Transform2)content;
                final String placeholder2 = (String)value;
                final Composer composer3 = (Composer)o;
                ((Integer)o2).getClass();
                final int changed3 = RecomposeFlags.update(flags | 0x1);
                UtilityHelpers.renderSegmentLabel(this.text, color, placeholder2, this.modifier, composer3, changed3);
                return a;
            }
        }
    }
}
