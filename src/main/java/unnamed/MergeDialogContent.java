package unnamed;

import app.belsalor.core.RecordDetail;
import app.belsalor.core.Scene;

import java.util.List;
import java.util.Map;

/**
 * Content of the merge screen: a name section and, when there are candidates, a merge-target
 * section.
 */

public final class MergeDialogContent implements ComposeBlock {
    public final List items;
    public final Map itemMap;
    public final String name;
    public final MergeState state;
    public final AccountManager core;
    public final RecordDetail detail;
    public final Transform2 nameState;
    public final MutableState mergeFlow;
    public final Scene scene;
    public final MutableState mergeTarget;
    public final Transform2 mergeState;
    public final Transform2 mergeAction;

    public MergeDialogContent(List items, Map itemMap, String name, MergeState state, AccountManager core, RecordDetail detail, Transform2 nameState, MutableState mergeFlow, Scene scene, MutableState mergeTarget, Transform2 mergeState, Transform2 mergeAction) {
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
        scope.getClass();
        // When the composer reports nothing to do, the whole block is skipped through
        // skipToGroupEnd so the group structure stays balanced.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The name section is always shown. The merge-target section appears only when items
            // is non-empty.
            Modifiers.section("\u540d\u5b57", true, DtsAudioUtils.rememberTransitionState(-481668853, new NameSectionLambda(nameState, mergeFlow, state, core, detail, name, itemMap), composer), composer, 438, 0);
            if (items.isEmpty()) {
                // The empty case still opens and closes a replace group under its own key.
                // Switching between empty and non-empty therefore replaces that group instead of
                // reusing it.
                composer.startReplaceGroup(187658442);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(186867539);
                // Every start of a replace group must be matched by endReplaceGroup before the
                // branch ends.
                Modifiers.section("\u5408\u5e76\u5230", false, DtsAudioUtils.rememberTransitionState(-955837744, new MergeDialogLambda(items, itemMap, scene, mergeTarget, name, state, core, detail, mergeState, mergeAction), composer), composer, 390, 2);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
