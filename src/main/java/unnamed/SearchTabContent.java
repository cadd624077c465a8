package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Composable body shared by several search fields and empty-state notices. The mode picks which
 * one renders, and source is the state that slot reads or writes.
 */
public final class SearchTabContent implements Function3 {
    public final byte mode;
    public final MutableState source;

    public SearchTabContent(MutableState source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Mode 1 and the default both render the same "not found" title. Modes 0, 2, 6 and 7 are
        // search fields that differ only in placeholder, handler, modifier and tag.
        byte mode = this.mode;
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState source = this.source;
        switch (mode) {
            case 1: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The query is trimmed before quoting, so "  abc " shows as 没有找到「abc」. A null
                    // value throws on the cast result.
                    RowComponentsKt.titledSection(TextJoin.concat("没有找到「",
                            StringsKt.trim((CharSequence) (String) source.getValue()).toString(), "」"), null, null, null,
                            composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String value = (String) source.getValue();
                    boolean sourceChanged = composer.changed(source);
                    Object onValueChange = composer.rememberedValue();
                    if (sourceChanged || onValueChange == empty) {
                        // Same pattern as mode 0, but the handler is an ItemDragHandler in mode 12
                        // and the tag is "records.search".
                        onValueChange = new ItemDragHandler(source, (byte) 12);
                        composer.updateRememberedValue(onValueChange);
                    }
                    SearchField.renderSegmentLabel(value, (Function1) onValueChange, "搜课程、标题或字幕",
                            TestTagKt.testTag(modifier, "records.search"), composer, 3456);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    RowComponentsKt.titledSection(TextJoin.concat("没有找到「",
                            StringsKt.trim((CharSequence) (String) source.getValue()).toString(), "」"), null, null, null,
                            composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
