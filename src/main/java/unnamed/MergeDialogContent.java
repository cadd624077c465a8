/*
 * Composable column body that hands the captured dialog state to two section lambdas. The first
 * gets the name-editing inputs (nameState, mergeFlow, state, core, detail, name, itemMap). The
 * second gets the merge inputs (items, scene, mergeTarget, mergeState, mergeAction) plus the
 * shared ones. The whole body is skipped when the composer reports nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.Scene;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the merge screen: a name section and, when there are candidates, a merge-target
 * section.
 */

public final class MergeDialogContent implements Function3 {
    public final List items;
    public final Map itemMap;
    public final String name;
    public final MergeState state;
    public final AccountManager core;
    public final RecordDetail detail;
    public final Function1 nameState;
    public final MutableState mergeFlow;
    public final Scene scene;
    public final MutableState mergeTarget;
    public final Function1 mergeState;
    public final Function1 mergeAction;

    public MergeDialogContent(List items, Map itemMap, String name, MergeState state, AccountManager core, RecordDetail detail, Function1 nameState, MutableState mergeFlow, Scene scene, MutableState mergeTarget, Function1 mergeState, Function1 mergeAction) {
        this.items = items;
        this.itemMap = itemMap;
        this.name = name;
        this.state = state;
        this.core = core;
        this.detail = detail;
        this.nameState = nameState;
        this.mergeFlow = mergeFlow;
        this.scene = scene;
        this.mergeTarget = mergeTarget;
        this.mergeState = mergeState;
        this.mergeAction = mergeAction;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Null check on the column scope; a null scope throws before anything is emitted.
        scope.getClass();
        // With changed = 16, (16 & 0x11) == 16, so the first argument is false and the composer
        // may skip; with changed = 17 it is true and the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            SpeakerDialogKt.section("\u540d\u5b57", true, ComposableLambdaKt.rememberComposableLambda(-481668853, true, new NameSectionLambda(nameState, mergeFlow, state, core, detail, name, itemMap), composer, 54), composer, 438, 0);
            // Both branches open a replace group with its own key, the empty one included, so the
            // group structure stays matched when items switches between empty and non-empty.
            if (items.isEmpty()) {
                composer.startReplaceGroup(187658442);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(186867539);
                SpeakerDialogKt.section("\u5408\u5e76\u5230", false, ComposableLambdaKt.rememberComposableLambda(-955837744, true, new MergeDialogLambda(items, itemMap, scene, mergeTarget, name, state, core, detail, mergeState, mergeAction), composer, 54), composer, 390, 2);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
