/*
 * Composable lambda that sends its modifier chain and content to one of three container
 * composables picked by kind, always with updateChangedFlags(49) rather than the caller's flags.
 */
package unnamed;

public final class ContentDispatcher implements SuspendFunction {
    public final byte kind;
    public final ModifierChain modifier;
    public final c00 content;

    /**
     * flags is not stored.
     */
    public ContentDispatcher(ModifierChain modifier, c00 content, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit done = Unit.INSTANCE;
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).getClass();
        // Every kind other than 0 and 1 uses the default container.
        switch(this.kind) {
            case 0: {
                RecordingUi.ColumnContainer(this.modifier, this.content, composer, ChangedFlagsKt.updateChangedFlags(49));
                return done;
            }
            case 1: {
                UiHelpers.showReportPanelByMode(this.modifier, this.content, composer, ChangedFlagsKt.updateChangedFlags(49));
                return done;
            }
            default: {
                DimensionUtilsKt.Container(this.modifier, this.content, composer, ChangedFlagsKt.updateChangedFlags(49));
                return done;
            }
        }
    }
}
