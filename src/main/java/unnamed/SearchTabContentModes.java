package unnamed;

import java.util.List;

/**
 * SearchTabContent's modes that are not the records, courses, vocab or glossary tab's (4 back to
 * latest), moved here
 * verbatim. Out of the build: their handlers and segmented controls are missing. Whoever brings
 * one in moves it back into SearchTabContent's switch.
 */
final class SearchTabContentModes {
    static Object modes(byte mode, Object receiver, Object composerArg, Object changedArg, MutableValue source, BaseModifier modifier, EmptyMarker empty, UnitResult unit) {
        switch (mode) {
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
            default:
                return unit;
        }
    }
}
