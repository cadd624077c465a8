package unnamed;

/**
 * ComposableCall's opcode 1 (segmented text), with its constructor, moved out verbatim and left out
 * of the build: it restarts UtilityHelpers.renderSegmentedText, which stays in the left-out
 * UtilityHelpers.kt. Opcodes 0 (UtilityHelpers.renderSegmentLabel's restart) and 2
 * (ScreenTemplatesKt.showIconButton's) stay in ComposableCall.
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
        }
    }
}
