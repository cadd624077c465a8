/*
 * A switch-dispatched composable lambda: each instance holds a case number and up to four captured
 * objects, and invoke(scope, composer, flags) casts those captures back to the types its case
 * expects and emits UI through the composer. Case 0 sets up a subcomposed lazy layout with
 * optional prefetching, case 1 a settings prompt with a button, case 2 a labeled menu item, case 3
 * a box one segment wide, case 8 one chip per speaker, and every other case number a
 * blinking-cursor modifier. Each case reads and writes remembered slots in a fixed order, so
 * reordering those calls shifts every later slot.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import app.belsalor.R;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.ReportWords;
import app.belsalor.core.Scene;
import app.belsalor.core.Belsalor_coreKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * PageContentLambda's constructors and kinds other than 4-7 and 9, moved out verbatim and left out
 * of the build: their callers are out, and they need types that exist nowhere (see status-recpage.md).
 */
final class PageContentLambdaKinds {
    /**
     * Selects the branch of invoke; the constructors taking typed captures set it to 1 or 2, and
     * the generic constructor takes it from its last argument.
     */
    public final byte caseId;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Stores the context in captured2 and the first holder in captured3, which is where case 1
     * reads them back.
     */
    public PageContentLambdaKinds(AppColors colors, MutableStateHolder stateHolder, Context context, MutableStateHolder stateHolder2) {
        this.caseId = 1;
        this.captured1 = colors;
        this.captured3 = stateHolder;
        this.captured2 = context;
        this.captured4 = stateHolder2;
    }

    /**
     * The action handler goes to captured3 and the compose lambda to captured4, matching the casts
     * in case 2.
     */
    public PageContentLambdaKinds(BiLambda labelContent, LabeledItemScope itemScope, ComposeLambda composeLambda, ActionHandler actionHandler) {
        this.caseId = 2;
        this.captured1 = labelContent;
        this.captured2 = itemScope;
        this.captured4 = composeLambda;
        this.captured3 = actionHandler;
    }


    /**
     * The third argument lands in captured4 and the fourth in captured3; callers must pass them in
     * that crossed order for the casts in cases 0, 3, 8 and the default case to line up.
     */
    public PageContentLambdaKinds(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.caseId = b;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured4 = obj3;
        this.captured3 = obj4;
    }

    /**
     * The first argument is the case's scope or modifier, the second the Composer, the third the
     * Compose change-flag int; every case but the default returns Unit, and the default returns a
     * modifier.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StringResources stringResources = StringResources.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerCompanion.EMPTY;
        // Each case compares a remembered value against the composer's empty marker, so a value is
        // built once and rebuilt only when its keys report a change.
        switch (this.caseId) {
            case 0: {
                ItemPrefetchScheduler foundScheduler = null;
                PrefetchState prefetchState = (PrefetchState) this.captured1;
                ModifierChain modifierChain = (ModifierChain) this.captured2;
                LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) this.captured4;
                MutableStateHolder itemProviderState = (MutableStateHolder) this.captured3;
                ItemStateHolder itemStateHolder = (ItemStateHolder) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // The item content factory is created on first composition and then kept for the
                // life of this slot; it wraps the item state holder and a provider built from the
                // captured state.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    ValueLambda itemProvider = new ValueLambda(itemProviderState, (byte) 25);
                    remembered = new ItemContentFactory(itemStateHolder, itemProvider);
                    composer.updateRememberedValue(remembered);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) remembered;
                // The subcompose state is also created once, with a reuse policy pointing at the
                // factory above and a fresh slot key set.
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    SlotReusePolicy reusePolicy = new SlotReusePolicy();
                    reusePolicy.contentFactory = contentFactory;
                    SlotKeySet emptyKeys = Factory.EMPTY;
                    reusePolicy.slotKeys = new SlotKeySet();
                    rememberedState = new SubcomposeState(reusePolicy);
                    composer.updateRememberedValue(rememberedState);
                }
                SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
                // Both branches open a replace group so the slot table keeps the same shape
                // whether or not prefetching is present; the other branch opens an empty group.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    ItemPrefetchScheduler scheduler;
                    // Only when the build fingerprint equals "robolectric" is a remembered
                    // fallback scheduler used instead of one tied to the view.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object rememberedScheduler = composer.rememberedValue();
                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new FallbackPrefetchScheduler();
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (FallbackPrefetchScheduler) rememberedScheduler;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                        boolean viewChanged = composer.changed(view);
                        Object rememberedScheduler = composer.rememberedValue();
                        // A new scheduler is looked up when the hosting view changes or nothing is
                        // remembered yet.
                        if (viewChanged || rememberedScheduler == empty) {
                            // Reuse the scheduler already attached to this view, if any
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof ItemPrefetchScheduler) {
                                foundScheduler = (ItemPrefetchScheduler) tag;
                            }
                            // A scheduler stored in the view's tag is shared by every layout on
                            // that view; only if the tag holds none is a new one created and
                            // written back.
                            if (foundScheduler == null) {
                                foundScheduler = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, foundScheduler);
                            }
                            rememberedScheduler = foundScheduler;
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (ItemPrefetchScheduler) rememberedScheduler;
                        composer.end(false);
                    }
                    composer.end(false);
                    Object[] effectKeys = {prefetchState, contentFactory, subcomposeState, scheduler};
                    // The prefetch effect object is rebuilt when any of its four keys changes,
                    // matching the keys array handed to the disposable effect.
                    boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object rememberedEffect = composer.rememberedValue();
                    if (keysChanged || rememberedEffect == empty) {
                        PrefetchLambda prefetchEffect = new PrefetchLambda(prefetchState, contentFactory, subcomposeState, scheduler, (byte) 3);
                        composer.updateRememberedValue(prefetchEffect);
                        rememberedEffect = prefetchEffect;
                    }
                    // The disposable effect restarts, disposing the previous run, whenever one of
                    // the four keys differs from the last composition.
                    Effects.disposableEffect(effectKeys, (Transform2) rememberedEffect, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.end(false);
                }
                int layoutMode = LazyLayoutFlags.MODE;
                // The prefetch modifier is appended only when prefetch state exists; otherwise the
                // incoming modifier chain is used unchanged.
                if (prefetchState != null) {
                    ModifierChain prefetchModifier = modifierChain.then(new PrefetchModifierElement(prefetchState));
                    if (prefetchModifier != null) {
                        modifierChain = prefetchModifier;
                    }
                }
                // The measure lambda depends only on the content factory and the measure policy,
                // so a change to either rebuilds it.
                boolean measureChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                Object rememberedMeasure = composer.rememberedValue();
                if (measureChanged || rememberedMeasure == empty) {
                    rememberedMeasure = new MeasureLambda(contentFactory, measurePolicy, (byte) 14);
                    composer.updateRememberedValue(rememberedMeasure);
                }
                SubcomposeLayouts.subcomposeLayout(subcomposeState, modifierChain, (BiLambda) rememberedMeasure, composer, 8);
                return unit;
            }
            case 1: {
                AppColors colors = (AppColors) this.captured1;
                MutableStateHolder stateHolder2 = (MutableStateHolder) this.captured3;
                Context context = (Context) this.captured2;
                MutableStateHolder stateHolder3 = (MutableStateHolder) this.captured4;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                contentScope.getClass();
                // The body runs unless shouldExecute reports no forcing bit and the masked flags
                // equal 16; otherwise the whole group is skipped to its end.
                if (!composer2.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // The prompt uses the theme's body text style with its color replaced by the
                // captured body text color; the other copy arguments are left at their defaults.
                ReaderUtil.speakableText("要在别的 App 上面显示字幕，请在系统设置里允许听记『显示在其他应用的上层』。", null, RequestConfig2.copy(((TextStyles) composer2.consume(ThemeLocals.LOCAL_TEXT_STYLES)).body, colors.bodyTextColor, 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777214), null, 0, false, 0, 0, null, composer2, 6, 1018);
                boolean changed = composer2.changed(stateHolder2) | composer2.changedInstance(context) | composer2.changed(stateHolder3);
                Object remembered = composer2.rememberedValue();
                // The settings action is rebuilt when either holder or the context instance
                // changes.
                if (changed || remembered == empty) {
                    remembered = new SceneStartAction(context, stateHolder3, stateHolder2, (byte) 14);
                    composer2.updateRememberedValue(remembered);
                }
                // The button fills the width with a 20 dp top gap and carries the
                // "live.floating.settings" test tag.
                UtilityHelpers.drawToggleButton("去设置", (ActionHandler) remembered, STArray2.testTag(Modifiers.padding(Sizes.FILL_MAX_WIDTH, 0.0f, 20.0f, 0.0f, 0.0f, 13), "live.floating.settings"), ButtonVariant.Primary, null, false, 0.0f, 0.0f, null, 0.0f, null, false, null, 0.0f, composer2, 3078, 0, 16368);
                return unit;
            }
            case 2: {
                BiLambda labelContent = (BiLambda) this.captured1;
                LabeledItemScope itemScope = (LabeledItemScope) this.captured2;
                ComposeLambda composeLambda = (ComposeLambda) this.captured4;
                ActionHandler actionHandler = (ActionHandler) this.captured3;
                RowItemScope rowItemScope = (RowItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                // When the caller left the scope's change bits unset, they are filled from the
                // composer: 4 if the row scope changed, 2 if it is the same.
                if ((flags2 & 6) == 0) {
                    flags2 |= composer3.changed(rowItemScope) ? 4 : 2;
                }
                // With the bits filled, a value of 18 under mask 19 means the scope is unchanged
                // and nothing forces a rerun, which is the only case shouldExecute may turn into a
                // skip.
                if (!composer3.shouldExecute(flags2 & 1, (flags2 & 19) != 18)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // The label is composed first and must not be blank; a blank label goes to
                // ArgumentChecks.fail before the item is built.
                String label = (String) labelContent.invoke(composer3, 0);
                if (StringUtil.isBlank(label)) {
                    ArgumentChecks.fail("Label must not be blank");
                }
                itemScope.getClass();
                // Shifting the flags left by 9 and masking with 7168 moves the row scope's change
                // bits from bits 1-3 to bits 10-12, the slot labeledItem reads for that argument.
                MenuItems.DEFAULT.labeledItem(label, Boolean.TRUE, rowItemScope, composeLambda, actionHandler, composer3, (flags2 << 9) & 7168);
                return unit;
            }
            case 3: {
                List list2 = (List) this.captured1;
                DateState dateState = (DateState) this.captured2;
                AppColors colors2 = (AppColors) this.captured4;
                CornerShape shape = (CornerShape) this.captured3;
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags3 = ((Integer) obj3).intValue();
                constraintsScope.getClass();
                if ((flags3 & 6) == 0) {
                    flags3 |= composer4.changed(constraintsScope) ? 4 : 2;
                }
                if (composer4.shouldExecute(flags3 & 1, (flags3 & 19) != 18)) {
                    // Each list entry gets an equal share of the available width; for example a
                    // maximum width of 300 with 6 entries gives segments of 50.
                    float segmentWidth = constraintsScope.maxWidth() / list2.size();
                    boolean changed = composer4.changedFloat(segmentWidth) | composer4.changed(dateState);
                    Object remembered = composer4.rememberedValue();
                    // The offset transform is keyed by that width and the date state, so a resize
                    // or date change rebuilds it.
                    if (changed || remembered == empty) {
                        remembered = new ScaledTransform(segmentWidth, dateState, (byte) 0);
                        composer4.updateRememberedValue(remembered);
                    }
                    // The box is offset, sized to the segment width at full height, bordered and
                    // clipped with the captured shape, then filled with the background color.
                    LayoutPolicies.box(UtilityHelpers.withBackground(ComposeHelper.clip(Modifiers.border(Sizes.fillMaxHeight(Sizes.width(LoadCallback.offset(stringResources, (Transform2) remembered), segmentWidth), 1.0f), colors2.borderColor, shape), shape), colors2.backgroundColor, Effects.DEFAULT_SHAPE), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                List speakers = (List) this.captured1;
                RecordDetail recordDetail = (RecordDetail) this.captured2;
                Scene scene2 = (Scene) this.captured4;
                ItemDragHandler itemDragHandler = (ItemDragHandler) this.captured3;
                FlowScope flowScope2 = (FlowScope) obj;
                Composer composer9 = (Composer) obj2;
                int flags8 = ((Integer) obj3).intValue();
                flowScope2.getClass();
                if (!composer9.shouldExecute(flags8 & 1, (flags8 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                    return unit;
                }
                // Chips are emitted in list order, one per speaker id, each with its name resolved
                // from the record's speakers and the scene.
                for (String speaker : (Iterable<String>) speakers) {
                    String strSpeakerName = Belsalor_coreKt.speakerName(speaker, recordDetail.getSpeakers(), scene2);
                    // The tap action is remembered per iteration and keyed by the drag handler and
                    // that speaker id, so each chip keeps its own action.
                    boolean changed = composer9.changed(itemDragHandler) | composer9.changed(speaker);
                    Object remembered = composer9.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new CourseAction(itemDragHandler, speaker, (byte) 15);
                        composer9.updateRememberedValue(remembered);
                    }
                    // The test tag joins the prefix with the raw speaker id, for example
                    // "record.speaker.A" for id "A".
                    ComposeHelpersKt.ChipButton(strSpeakerName, false, (ActionHandler) remembered, STArray2.testTag(stringResources, "record.speaker." + speaker), composer9, 48);
                }
                return unit;
            }
            // Every case number other than 0, 1, 2, 3 and 8 reaches this branch; its scope
            // argument is the modifier to decorate.
            default: {
                SolidColorBrush solidColorBrush = (SolidColorBrush) this.captured1;
                SelectionState selectionState = (SelectionState) this.captured2;
                TextValue textValue = (TextValue) this.captured4;
                long selection = textValue.selection;
                OffsetMapper offsetMapper = (OffsetMapper) this.captured3;
                ModifierChain modifier = (ModifierChain) obj;
                Composer composer11 = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer11.startReplaceGroup(-84507373);
                boolean animationEnabled = (Boolean) composer11.consume(ModifierLocalKeys.LOCAL_CURSOR_ANIMATION);
                boolean changed = composer11.changedBoolean(animationEnabled);
                // The phrase counter is rebuilt when the cursor-animation setting changes, so
                // toggling it restarts the counter with the new setting.
                Object phraseCounter = composer11.rememberedValue();
                if (changed || phraseCounter == empty) {
                    phraseCounter = new PhraseCounter(animationEnabled);
                    composer11.updateRememberedValue(phraseCounter);
                }
                PhraseCounter phraseCounterVar = (PhraseCounter) phraseCounter;
                // 16 marks an unspecified color
                boolean hasColor = solidColorBrush.color != 16L;
                ModifierChain result;
                // The cursor is drawn only when the window is focused, the selection state has
                // focus, the selection is a single point and the brush has a color; if any check
                // fails, no drawing is added.
                if (((WindowFocusInfo) (WindowInfoSource) composer11.consume(ModifierLocalKeys.LOCAL_WINDOW_INFO)).isWindowFocused() && selectionState.hasFocus() && TextRangeValue.isCollapsed(selection) && hasColor) {
                    composer11.startReplaceGroup(-707487962);
                    Timeline timeline = textValue.text;
                    TextRangeValue range = new TextRangeValue(selection);
                    boolean counterChanged = composer11.changedInstance(phraseCounterVar);
                    Object rememberedEffect = composer11.rememberedValue();
                    if (counterChanged || rememberedEffect == empty) {
                        rememberedEffect = new CursorLambda(phraseCounterVar, null, (byte) 12);
                        composer11.updateRememberedValue(rememberedEffect);
                    }
                    // The launched effect is keyed by the text and the cursor range, so typing or
                    // moving the cursor restarts it with the current phrase counter.
                    Effects.launchedEffect(timeline, range, (BiLambda) rememberedEffect, composer11);
                    // The draw lambda is rebuilt when the counter, offset mapper, text value,
                    // selection state or brush changes, so the cursor is drawn from current
                    // values.
                    boolean drawChanged = composer11.changedInstance(phraseCounterVar) | composer11.changedInstance(offsetMapper) | composer11.changed(textValue) | composer11.changedInstance(selectionState) | composer11.changed(solidColorBrush);
                    Object rememberedDraw = composer11.rememberedValue();
                    if (drawChanged || rememberedDraw == empty) {
                        rememberedDraw = new StateLambda(phraseCounterVar, offsetMapper, textValue, selectionState, solidColorBrush, (byte) 9);
                        composer11.updateRememberedValue(rememberedDraw);
                    }
                    result = Modifiers.drawWithContent(modifier, (Transform2) rememberedDraw);
                    composer11.end(false);
                } else {
                    composer11.startReplaceGroup(-705473241);
                    composer11.end(false);
                    result = stringResources;
                }
                // Closes the group opened at the start of this case, after whichever inner group
                // the focus check chose.
                composer11.end(false);
                return result;
            }
        }
    }
}
