package unnamed;

/**
 * One class serves three composables. The constructor fixes the opcode: 0 is a segment label, 1 is
 * segmented text, and 2 is an icon button.
 */
public final class ComposableCall implements SuspendFunction {
    public final byte opcode;
    public final String text;
    public final FunctionBase content;
    public final Modifier modifier;
    /**
     * Holds a placeholder string for opcodes 0 and 1 and a Brush for opcode 2. content likewise
     * holds either a color transform or a click handler.
     */
    public final Object value;
    public final short flags;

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

    public ComposableCall(final Brush brush, final String text, final ActionHandler onClick, final Modifier modifier, final int n) {
        this.opcode = 2;
        this.value = brush;
        this.text = text;
        this.content = onClick;
        this.modifier = modifier;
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

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte opcode = this.opcode;
        final Unit a = Unit.a;
        final short flags = this.flags;
        final FunctionBase content = this.content;
        final Object value = this.value;
        switch (opcode) {
            // Reached only by opcode 2, the Brush constructor.
            default: {
                final Brush brush = (Brush)value;
                final ActionHandler onClick = (ActionHandler)content;
                // The second argument must be an Integer. null throws NullPointerException and any
                // other type throws ClassCastException.
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // The lowest bit is forced on before the flags are passed along.
                final int changed = RecomposeFlags.update(flags | 0x1);
                ScreenTemplatesKt.showIconButton(brush, this.text, onClick, this.modifier, composer, changed);
                return a;
            }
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
