/*
 * Each composable here follows the same composer protocol: it opens a restart group under a fixed
 * key, builds a bitmask that says which arguments changed, then either runs its body or skips to
 * the group's end, and on exit hands any returned scope an updater that reruns it with the same
 * arguments. Inside a body, each value is cached in the composer's remembered slots and replaced
 * only when its compared inputs change or the slot still holds the empty marker. CaptionLabel and
 * ToastMessage emit UI, while withOptionalBorder only wraps a modifier.
 */
package unnamed;

import java.util.List;
import java.util.WeakHashMap;

/**
 * TextStyles2's composables, moved out of it verbatim (left out of the build): the search field's
 * caption label over the glossary's SearchState, the toast that shows the message sink's texts, and
 * the optional border modifier. Nothing in the tree calls them yet (the root shows messages with an
 * Android Toast); their collaborators (DispatchLambda, PaletteOverlay, StateActionLambda, TextMapper
 * and the missing CaptionLabelRestart, ToastRestart, CaptionAction, OptionElement) are out too.
 * Whoever brings one in moves it back into TextStyles2, where its callers will name it.
 */
public abstract class TextStyles2Composables {

    public static final void CaptionLabel(final SearchState glossaryState, ModifierChain modifier, final InsetsSpec textDirection, UiComposer composer, int changed, int defaultsMask) {
        // Throws NullPointerException at once if glossaryState is null, before any group is
        // opened.
        glossaryState.getClass();
        final StateHolder query = glossaryState.query;
        int flags;
        composer.startRestartGroup(1947877214);
        // Bit value 2 of defaultsMask marks the modifier as defaulted; its change bits are then
        // forced to 0x30, otherwise they are 32 when the composer reports a new modifier and 16
        // when not.
        int defaultModifier = defaultsMask & 2;
        if(defaultModifier != 0) {
            flags = changed | 0x30;
        } else {
            flags = changed | (composer.changed(modifier) ? 32 : 16);
        }
        // textDirection is recorded the same way, in bits 128 and 256.
        flags |= (composer.changed(textDirection) ? 256 : 128);
        // The second argument is false only when the masked bits equal exactly 146 (2, 16 and
        // 128); for example changed 2 with an unchanged modifier and textDirection gives 146 and
        // skips, while a defaulted modifier gives 0xB0 & 0x93 = 0x90 and runs.
        if(composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            if(defaultModifier != 0) {
                modifier = GlossaryStrings.EMPTY;
            }

            // Counts code points rather than chars, so a surrogate pair counts once; a
            // 16-code-point query gives false and 17 gives true.
            boolean shouldAnimate = ((String)query.getValue()).codePointCount(0, ((String)query.getValue()).length()) > 16;
            // The history count is the key of the launch below, so the effect restarts whenever it
            // changes, while the remembered lambda is rebuilt only when shouldAnimate flips or on
            // first composition.
            Integer queryCounter = glossaryState.history.count();
            boolean proj = composer.changedBoolean(shouldAnimate);
            Object instance = composer.rememberedValue();

            if(proj || (instance == ComposerCompanion.EMPTY)) {
                instance = new StateActionLambda(glossaryState, shouldAnimate, null, (byte)3);
                composer.updateRememberedValue(instance);
            }

            SideEffects.launchWithKey(((TwoArgFunction)instance), composer, queryCounter);
            Object expanded = composer.rememberedValue();
            final EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
            // Both the bounds state (starting at RectBounds.ZERO) and the float holder (starting
            // at 0) are remembered with no key, so later compositions keep the same instances.
            if(expanded == emptyMarker) {
                expanded = UiHelpers.createState(RectBounds.ZERO);
                composer.updateRememberedValue(expanded);
            }

            MutableValue shouldAutoScroll = (MutableValue)expanded;
            Object offset = composer.rememberedValue();
            if(offset == emptyMarker) {
                offset = new PowerSource(0f);
                composer.updateRememberedValue(offset);
            }

            final PowerSource queryField = (PowerSource)offset;
            ScreenDensity density = (ScreenDensity)composer.consume(ModifierLocalKeys.density);
            WeakHashMap cm = InsetsCache.cache;
            // The status-bar inset in px goes into textColor and the navigation-bar inset into
            // backgroundColor, and both reach only PaletteOverlay.
            int textColor = InsetsAccess.of(composer).statusBars.value().px;
            int backgroundColor = InsetsAccess.of(composer).navigationBars.value().px;
            ModifierChain modifier2 = modifier.then(Sizes.FILL);
            Object magnifierListener = composer.rememberedValue();
            ModifierChain mod;
            // Remembered with no key, this callback holds the first shouldAutoScroll and
            // queryField instances, which are themselves never replaced.
            if(magnifierListener == emptyMarker) {
                magnifierListener = new DispatchLambda(shouldAutoScroll, queryField, (byte)20);
                composer.updateRememberedValue(magnifierListener);
            }

            
            mod = Comparison.withLayoutCallback(modifier2, (Transform2)magnifierListener);
        
            Surfaces.container(mod, null, DtsAudioUtils.rememberTransitionState(-191846328, new PaletteOverlay(glossaryState, backgroundColor, textColor, density, queryField, shouldAutoScroll, textDirection), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        // The updater reruns CaptionLabel with the caller's changed and defaultsMask, not the
        // computed flags.
        if(scope != null) {
            scope.updater = new CaptionLabelRestart(glossaryState, modifier, textDirection, changed, defaultsMask);
        }
    }

    public static final void ToastMessage(final String message, final float maxWidth, final InsetsSpec textDirection, UiComposer composer, int changed) {
        String text;
        composer.startRestartGroup(-63578511);
        int flags = changed;
        // Each argument gets a bit pair, 2/4 for message, 16/32 for maxWidth and 128/256 for
        // textDirection, and the higher bit in each pair means a change was reported.
        flags = (composer.changed(message) ? 4 : 2) | flags;
        flags |= (composer.changedFloat(maxWidth) ? 32 : 16);

        flags |= (composer.changed(textDirection) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            AppPalette activeColorScheme = (AppPalette)composer.consume(ThemeLocals.palette);
            TextStyles textStyles = (TextStyles)composer.consume(ThemeLocals.typography);
            RequestConfig2 toastTextStyle = RequestConfig2.derive(
                textStyles.ui,
                activeColorScheme.textColor,
                GlassSpec.DEFAULT.color,
                new FontWeightSpec(500),
                null, null, null, 0L, null, 0, 0, 0L, null, null, maxLength, 14680056
            );
            TextMeasureTool textMeasurer = InsetsAccess.rememberMeasurer(0, 1, composer);
            // maxWidth loses 38 before conversion to px, the same amount as the 18 + 20 of
            // horizontal padding applied below.
            int maxTextWidthPx = ((ScreenDensity)composer.consume(ModifierLocalKeys.density)).roundToPx(maxWidth - 38.0f);
            // (flags & 0x0E) == 4 means message changed; the cached text is also recomputed when
            // the px width or the derived style changes.
            boolean preferExistingValue = ((flags & 0x0E) == 4) | composer.changedInt(maxTextWidthPx) | composer.changed(toastTextStyle);
            Object toastMessage = composer.rememberedValue();
            final EmptyMarker emptyMarker = ComposerCompanion.EMPTY;

            if(preferExistingValue || (toastMessage == emptyMarker)) {
                int colonIndex = TextSearch.indexOf(message, '\uff1a', 0, 6);
                text = message;

                // Break the line after the full-width colon when the message is too wide.
                if(1 <= colonIndex && colonIndex < message.length() - 1 && (int) (TextMeasureTool.measure(textMeasurer, message, toastTextStyle, 996).size >> 32) > maxTextWidthPx) {
                    // Reached only when the colon sits at index 1 through length - 2 and the
                    // measured width (the high 32 bits of the packed size) exceeds maxTextWidthPx;
                    // for example "abc：defg" with the colon at 3 becomes "abc：", a newline, then
                    // "defg".
                    String text2 = message.substring(0, colonIndex + 1);
                    String text3 = message.substring(colonIndex + 1);
                    text = text2 + "\n" + text3;
                }
                toastMessage = text;
                composer.updateRememberedValue(toastMessage);
            }

            // From here on the shown text is the cached one, which may carry the inserted newline,
            // while the semantics action below still receives the raw message.
            text = (String)toastMessage;
            ShapeSpec toastShape = ShapeFactory.defaultShape();
            List toastActions = activeColorScheme.shadowLayers;
            ModifierChain modifier = ResourceKt.withTag(GlossaryStrings.EMPTY, "toast");
            // This slot is rebuilt only when message changed and is independent of the text slot
            // above.
            boolean invalidKey = (flags & 0x0E) == 4;

            Object object = composer.rememberedValue();
            if((invalidKey) || object == emptyMarker) {
                object = new CaptionAction(message, (byte)19);
                composer.updateRememberedValue(object);
            }
            // Wrapping runs innermost first: the toast tag, the semantics action, a width limit up
            // to maxWidth, then the toast-coloured background in the toast shape, then padding in
            // that shape, then the insets.
            ModifierChain mod  = ComposeHelpers.applyInsets(
                DtsAudioUtils.applyPaddingModifier(Modifiers.background(Sizes.widthIn(ClickableModifier.semantics(modifier, (Transform2)object), 0.0f, maxWidth, 1), activeColorScheme.toastColor, toastShape), toastShape), textDirection, null, 2);

            boolean actionsChanged = composer.changedInstance(toastActions);
            Object mapCallback = composer.rememberedValue();
            // The layer callback wraps the palette's shadowLayers list and is rebuilt when that
            // list is reported changed.
            if(actionsChanged || mapCallback == emptyMarker) {
                mapCallback = new TextMapper(toastActions, (byte)4);
                composer.updateRememberedValue(mapCallback);
            }
            

            // The 18 and 20 in the padding make up the 38 subtracted from maxWidth when measuring,
            // so the measured limit matches the room left for text.
            ModifierChain mod2 = Modifiers.padding(Sizes.minSize(Modifiers.withLayer(mod, (Transform2)mapCallback), 44.0f, Float.NaN), 18.0f, 10.0f, 20.0f, 10.0f);
            MeasureRule layoutPolicy = LayoutPolicies.boxPolicy(Defaults.TOP_START, false);
            int compositionLocalMap = Long.hashCode(composer.compoundKey);
            ViewContext layoutCoordinates = composer.currentLocals();
            ModifierChain materializedModifier = UtilityHelpers.materialize(composer, mod2);
            ComposeNodeInfo.INSTANCE.getClass();
            // The box node is reused while recomposing and created only while inserting; the
            // setters below and the text child must come before endNode closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(Defaults.SET_MEASURE_POLICY, composer, layoutPolicy);
            ComposeNodeSetter.set(Defaults.SET_LOCALS, composer, layoutCoordinates);
            Object appliedValue = compositionLocalMap;
            ComposeNodeSetter.set(Defaults.SET_COMPOSITE_HASH, composer, appliedValue);
            ComposeNodeSetter.commitKey(composer);
            ComposeNodeSetter.set(Defaults.SET_MODIFIER, composer, materializedModifier);
            ReaderUtil.speakableText(
                    StringResources2.fromString(text),
                    null,
                    toastTextStyle,
                    null,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    1018);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        // As in CaptionLabel, the updater reruns with the caller's changed bits rather than the
        // computed flags.
        if(scope != null) {
            scope.updater = new ToastRestart(message, maxWidth, textDirection, changed);
        }
    }

    public static ModifierChain withOptionalBorder(ModifierChain modifier, int defaultsMask) {
        // Only bit 0 of defaultsMask is read, so mask 3 gives the element true and mask 2 gives
        // false.
        int visibilityMask = defaultsMask & 1;

        boolean visibilityBool = visibilityMask != 0;
        // Throws NullPointerException at once if modifier is null.
        modifier.getClass();

        return UtilityHelpers.withScrollState(modifier, new OptionElement((byte)4, null, visibilityBool));
    }
}
