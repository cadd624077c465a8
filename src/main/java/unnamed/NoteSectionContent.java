/*
 * A composable lambda body for one notes section: the constructor chosen fixes kind, and invoke
 * draws either the unclear items or the vocab items of notes, whose taps seek through session.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.belsalor.core.Notes;
import app.belsalor.core.RecordDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A notes section's items (NoteActionHandler's sections): kind 0 the unclear places, kind 1 the words saved from
 * the record. The argument order picks the kind, as NoteActionHandler's own constructors do.
 */
public final class NoteSectionContent implements Function2 {
    public final byte kind;
    public final Notes notes;
    public final RecordDetail detail;
    public final RecordSession session;

    /**
     * Arguments in the order notes, session, detail give kind 0; the other overload swaps the last
     * two and gives kind 1.
     */
    public NoteSectionContent(Notes notes, RecordSession session, RecordDetail detail) {
        this.kind = (byte) 0;
        this.notes = notes;
        this.session = session;
        this.detail = detail;
    }

    public NoteSectionContent(Notes notes, RecordDetail detail, RecordSession session) {
        this.kind = (byte) 1;
        this.notes = notes;
        this.detail = detail;
        this.session = session;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for example
        // changed 16; only then may the composer skip, and the group is skipped to its end.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Any kind other than 0 draws the vocab items; both calls pass 0 as their own changed
            // flags.
            if (kind == 0) {
                NotesTermsKt.unclearItems(notes, session, composer, 0);
            } else {
                NotesTermsKt.vocabItems(notes, session, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
