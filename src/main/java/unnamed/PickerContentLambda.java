/*
 * Holds the arguments for a floating status bar. When invoked as composable content, it passes
 * them unchanged to AppHelpers2.FloatingStatusBar with the supplied composer and returns Unit.
 */
package unnamed;

public final class PickerContentLambda implements ComposeCallback {
    public final ActionHandler onAsk;
    public final ActionHandler onDismiss;
    public final ActionHandler onExplain;
    public final ActionHandler onSave;
    public final StatusBarState scope;
    public final float itemWidth;
    public final float itemHeight;
    public final boolean isSelected;

    /**
     * The flags argument is not stored. The four handlers are kept so invoke can pass them in the
     * order the status bar call takes them.
     */
    public PickerContentLambda(final StatusBarState scope, final boolean isSelected, final ActionHandler onSave, final ActionHandler onExplain, final ActionHandler onAsk, final ActionHandler onDismiss, final float itemWidth, final float itemHeight, final int flags) {
        this.scope = scope;
        this.isSelected = isSelected;
        this.onSave = onSave;
        this.onExplain = onExplain;
        this.onAsk = onAsk;
        this.onDismiss = onDismiss;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public final Object invoke(Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // The incoming changedArg is ignored; the status bar always receives the value computed
        // from updateChangedFlags(1).
        final int updateChangedFlags = ChangedFlagsKt.updateChangedFlags(1);
        final StatusBarState scope = this.scope;
        final boolean isSelected = this.isSelected;
        final ActionHandler onSave = this.onSave;
        final ActionHandler onExplain = this.onExplain;
        final ActionHandler onAsk = this.onAsk;
        final ActionHandler onDismiss = this.onDismiss;
        final float itemWidth = this.itemWidth;
        final float itemHeight = this.itemHeight;
        AppHelpers2.FloatingStatusBar(scope, isSelected, onSave, onExplain, onAsk, onDismiss, itemWidth, itemHeight, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
