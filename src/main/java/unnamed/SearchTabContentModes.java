package unnamed;

import java.util.List;

/**
 * SearchTabContent's modes that are not the records, courses or vocab tab's (2 glossary search,
 * 3 empty glossary, 4 back to latest, 5 record tabs), moved here
 * verbatim. Out of the build: their handlers and segmented controls are missing. Whoever brings
 * one in moves it back into SearchTabContent's switch.
 */
final class SearchTabContentModes {
    static Object modes(byte mode, Object receiver, Object composerArg, Object changedArg, MutableValue source, BaseModifier modifier, EmptyMarker empty, UnitResult unit) {
        switch (mode) {
            case 2: {
                WindowScope scope = (WindowScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRecompose(changed & 1, (changed & 17) != 16)) {
                    String value = (String) source.getValue();
                    boolean sourceChanged = composer.changed(source);
                    Object onValueChange = composer.rememberedValue();
                    if (sourceChanged || onValueChange == empty) {
                        // Same rebuild rule as mode 0; only the handler mode, the top padding of
                        // 16 and the tag differ.
                        onValueChange = new LineTextSetter(source, (byte) 12);
                        composer.updateRememberedValue(onValueChange);
                    }
                    UtilityHelpers.renderSegmentLabel(value, (Transform2) onValueChange, "找一个词",
                            ModifierTags.withTag(LayoutUtils.padding(BaseModifier.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                                    "glossary.search"), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                WindowScope scope = (WindowScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRecompose(changed & 1, (changed & 17) != 16)) {
                    // Empty-glossary notice. Its action is remembered under a fixed key, and
                    // EditFieldAction is built over the same source.
                    RowComponentsKt.titledSection("术语表还是空的",
                            "有固定译法的词写上译法；只要求前后一致的词，译法空着。",
                            null, DtsAudioUtils.rememberTransitionState(1249663403, new EditFieldAction(source, (byte) 4), composer),
                            composer, 3126, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LazyScope lazyScope = (LazyScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                lazyScope.getClass();
                if (composer.shouldRecompose(changed & 1, (changed & 17) != 16)) {
                    // This handler is created only once per slot and is not rebuilt when source
                    // changes, unlike the search-field handlers.
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new GlossaryAddHandler(source, (byte) 27);
                        composer.updateRememberedValue(onClick);
                    }
                    UtilityHelpers.renderSegmentedText("回到最新", (ActionHandler) onClick, null, "live.latest", composer, 3126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                WindowScope scope = (WindowScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRecompose(changed & 1, (changed & 17) != 16)) {
                    // The tabs are shown in array order: Notes first, then Captions.
                    List tabs = UtilityHelpers.listOfNonEmpty(new BlockLangPair[]{
                            new BlockLangPair(RecordTab.Notes, "笔记"),
                            new BlockLangPair(RecordTab.Captions, "字幕")
                    });
                    // The source must hold a RecordTab; any other value throws ClassCastException
                    // here.
                    RecordTab value = (RecordTab) source.getValue();
                    boolean sourceChanged = composer.changed(source);
                    Object onSelect = composer.rememberedValue();
                    if (sourceChanged || onSelect == empty) {
                        // Rebuilt on the same rule as the text handlers, so tab selection always
                        // writes into the current source.
                        onSelect = new ItemDragHandler(source, (byte) 10);
                        composer.updateRememberedValue(onSelect);
                    }
                    UtilityHelpers.renderSegmentedSelector(tabs, value, (Transform2) onSelect, "笔记或字幕",
                            LayoutUtils.padding(BaseModifier.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13), "record.tabs", null, 0.0F,
                            composer, 199686, 192);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
