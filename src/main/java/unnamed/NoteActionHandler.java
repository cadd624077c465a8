/*
 * Compose content lambda that draws one titled note section for a record. The chosen constructor
 * fixes kind: (notes, session, detail) gives 0 and (notes, detail, session) gives 1, and each kind
 * has its own title string and composable key. Both build a remembered NoteSectionContent from the
 * three values, in the order this handler received them, and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.belsalor.core.Notes;
import app.belsalor.core.RecordDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NoteActionHandler implements Function3 {
    /**
     * Set only by the constructors, chosen by which parameter order the caller uses.
     */
    public final byte kind;
    public final Notes notes;
    public final RecordDetail detail;
    public final RecordSession session;

    public NoteActionHandler(Notes notes, RecordSession session, RecordDetail detail) {
        this.kind = (byte) 0;
        this.notes = notes;
        this.session = session;
        this.detail = detail;
    }

    public NoteActionHandler(Notes notes, RecordDetail detail, RecordSession session) {
        this.kind = (byte) 1;
        this.notes = notes;
        this.detail = detail;
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed;

        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RecordSession session = this.session;
        RecordDetail recordDetail = this.detail;
        Notes notes = this.notes;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                changed = (Integer) changedArg;
                // When composer.shouldExecute returns false, composer.skipToGroupEnd() runs instead of the section.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    RecordUiKt.Section("没听懂的地方", 0.0f, ComposableLambdaKt.rememberComposableLambda(334258227, true, new NoteSectionContent(notes, session, recordDetail), composer, 54), composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Same path as kind 0 with the other title and key, and NoteSectionContent
                    // gets detail before session.
                    RecordUiKt.Section("生词 · 已存进生词本", 0.0f, ComposableLambdaKt.rememberComposableLambda(-967632816, true, new NoteSectionContent(notes, recordDetail, session), composer, 54), composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
