/*
 * Composable body that builds and renders a progress view. It chains modifiers from the progress
 * amount, an optional border, a remembered action handler and a mode-specific segment modifier,
 * then renders the chain with remembered content. invoke takes a Composer and an int of change
 * flags, and skips the whole group when the composer allows it. The SegmentStore is shared mutable
 * state: each execution reads and then overwrites its lastSelection, so the chosen offset depends
 * on the range seen by the previous execution.
 */
package unnamed;

public final class ProgressLayoutComposable implements TwoArgFunction {
    public final TextStyle2 textStyle;
    public final ProgressState progressState;
    public final boolean withBorder;
    public final SegmentStore segmentStore;
    public final RangeInfo rangeInfo;
    public final TextConfig textConfig;
    public final Modifier2 startModifier;
    public final Modifier2 midModifier;
    public final Modifier2 endModifier;
    public final Modifier2 trailingModifier;
    public final ProgressBridge bridge;
    public final PageSource pageSource;
    public final boolean animated;
    public final ProgressColors colors;
    public final ScopeHandle scope;
    public final Transform2 transform;
    public final OffsetMap offsetMapping;
    public final ScreenDensity density;
    public final int size;
    public final byte kind;

    /**
     * kind is narrowed to a byte. The other arguments are stored as given.
     */
    public ProgressLayoutComposable(TextStyle2 textStyle, ProgressState progressState, int kind, int size, boolean withBorder, SegmentStore segmentStore, RangeInfo rangeInfo, TextConfig textConfig, Modifier2 startModifier, Modifier2 midModifier, Modifier2 endModifier, Modifier2 trailingModifier, ProgressBridge bridge, PageSource pageSource, boolean animated, ProgressColors colors, ScopeHandle scope, Transform2 transform, OffsetMap offsetMapping, ScreenDensity density) {
        this.textStyle = textStyle;
        this.progressState = progressState;
        this.kind = (byte) kind;
        this.size = size;
        this.withBorder = withBorder;
        this.segmentStore = segmentStore;
        this.rangeInfo = rangeInfo;
        this.textConfig = textConfig;
        this.startModifier = startModifier;
        this.midModifier = midModifier;
        this.endModifier = endModifier;
        this.trailingModifier = trailingModifier;
        this.bridge = bridge;
        this.pageSource = pageSource;
        this.animated = animated;
        this.colors = colors;
        this.scope = scope;
        this.transform = transform;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RangeInfo rangeInfo = this.rangeInfo;
        long j = rangeInfo.range;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The second argument is false only when the low two bits are exactly 2. Flag values 0, 1
        // and 3 therefore always ask to execute.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ProgressState progressState = this.progressState;
            float f4 = ((ProgressValue) progressState.valueState.getValue()).amount;
            // A zero amount, as judged by isNearlyEqual, becomes NaN for the second size argument,
            // while the raw amount is still passed first. For example, 0.0 gives (0.0, NaN) and
            // 0.5 gives (0.5, 0.5).
            float f = !ProgressValue.isNearlyEqual(f4, 0.0f) ? f4 : Float.NaN;
            Modifier2 sizeFor = Sizes.sizeFor(GlossaryStrings.DEFAULT, f4, f);
            byte kind = this.kind;
            int size = this.size;
            // Validation runs before kind and size are used for the border or the content.
            LineLimits.validate(kind, size);
            TextStyle2 textStyle = this.textStyle;
            // The border needs withBorder, and the pair must not be kind 1 with size
            // Integer.MAX_VALUE. For example, kind 1 with size 3 gets a border, but kind 1 with
            // size MAX_VALUE does not.
            if ((kind != 1 || size != Integer.MAX_VALUE) && this.withBorder) {
                sizeFor = sizeFor.then(new ProgressBorder(textStyle, kind, size));
            }
            // The handler is rebuilt only when progressState changed or nothing is remembered yet.
            // Otherwise the same instance is reused across recompositions.
            boolean changed = composer.changed(progressState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new ProgressAction(progressState, (byte) 11);
                composer.updateRememberedValue(rememberedValue);
            }
            ActionHandler actionHandler = (ActionHandler) rememberedValue;
            SegmentStore segmentStore = this.segmentStore;
            ProgressMode progressMode = (ProgressMode) segmentStore.modeState.getValue();
            int selection = SelectionBits.NONE;
            // Takes the start if it moved, else the end if it moved, else the resolved selection.
            int offset = (int) (j >> 32);
            // Both longs hold the start in the high 32 bits and the end in the low 32 bits. For
            // example, range start 5 and end 9, checked against last start 5 and end 7, yields
            // offset 9.
            long j2 = segmentStore.lastSelection;
            if (offset == (int) (j2 >> 32)) {
                offset = (int) (j & 0xffffffffL);
                if (offset == (int) (j2 & 0xffffffffL)) {
                    offset = SelectionBits.resolveSelection(j);
                }
            }
            // Stored only after the comparison, so the next execution compares against this range.
            segmentStore.lastSelection = j;
            TransformedTextData build = TextBuilder.build(this.textConfig, rangeInfo.timeline);
            int ordinal = progressMode.ordinal();
            Modifier2 segmentModifier;
            // Mode ordinal 0 selects SegmentModifierA and ordinal 1 selects SegmentModifierB. Any
            // other ordinal calls InternalErrors.fail and returns null instead of Unit.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    InternalErrors.fail();
                    return null;
                }
                segmentModifier = new SegmentModifierB(segmentStore, offset, build, actionHandler);
            } else {
                segmentModifier = new SegmentModifierA(segmentStore, offset, build, actionHandler);
            }
            // Modifiers chain in this order: size, segment, start, mid, text style, end, trailing.
            Modifier2 combined = ComposeHelper.fillMaxSizeModifier(ModifierUtils.asModifier(sizeFor)).then(segmentModifier).then(this.startModifier).then(this.midModifier).then(new ProgressTextModifier(textStyle)).then(this.endModifier).then(this.trailingModifier);
            ProgressBridge bridge = this.bridge;
            // The content captures size and most fields and is remembered under the fixed key
            // 1412697320. The value 48 is passed as the render call's flags.
            DimensionUtilsKt.renderProgress(Dimensions.wrap(combined, bridge), ComposeHelper.rememberTransitionState(1412697320, new ProgressContent(this.pageSource, progressState, this.animated, this.colors, this.scope, this.transform, rangeInfo, this.offsetMapping, this.density, bridge, size), composer), composer, 48);
        } else {
            // When the group does not need to execute, the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
