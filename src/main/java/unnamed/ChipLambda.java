package unnamed;

import java.util.Map;

/**
 * Restart block that calls annotatedText again with the arguments it captured.
 */
public final class ChipLambda implements BiCallable {
    public final Timeline headline;
    public final ModifierChain modifier;
    public final RequestConfig2 textStyle;
    public final Transform2 onSelect;
    public final boolean enabled;
    public final boolean selected;
    public final int maxLines;
    public final boolean singleLine;
    public final Map overrides;
    public final int flags;
    public final short shape;

    /**
     * The int flags are turned into booleans: any non-zero value is true. shape is narrowed to
     * short, so values outside the short range wrap.
     */
    public ChipLambda(Timeline headline, ModifierChain modifier, RequestConfig2 textStyle, Transform2 onSelect, int enabled, boolean selected, int maxLines, int singleLine, Map overrides, int flags, int shape) {
        this.headline = headline;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onSelect = onSelect;
        this.enabled = enabled != 0;
        this.selected = selected;
        this.maxLines = maxLines;
        this.singleLine = singleLine != 0;
        this.overrides = overrides;
        this.flags = flags;
        this.shape = (short) shape;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Setting bit 1 forces the call to recompose instead of skipping.
        int i = ChangedFlagsKt.updateChangedFlags(flags | 1);
        ReaderUtil.annotatedText(headline, modifier, textStyle, onSelect, enabled ? 1 : 0, this.selected, maxLines, singleLine ? 1 : 0, overrides, composer, i, shape);
        return Unit.INSTANCE;
    }
}
