package unnamed;

import app.belsalor.core.Notes;
import app.belsalor.core.RecordDetail;

public final class NoteActionHandler implements v21 {
    public final byte kind;
    public final Notes notes;
    public final RecordDetail detail;
    public final RecordSession session;

    /**
     * Argument order picks the variant. This order sets kind 0, the first section below.
     */
    public NoteActionHandler(Notes notes, RecordSession session, RecordDetail detail) {
        this.kind = (byte) 0;
        this.notes = notes;
        this.session = session;
        this.detail = detail;
    }

    /**
     * Swapping detail and session sets kind 1, the second section.
     */
    public NoteActionHandler(Notes notes, RecordDetail detail, RecordSession session) {
        this.kind = (byte) 1;
        this.notes = notes;
        this.detail = detail;
        this.session = session;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        int changed;

        byte kind = this.kind;
        t14 unit = t14.a;
        RecordSession session = this.session;
        RecordDetail recordDetail = this.detail;
        Notes notes = this.notes;
        o31 composer = (o31) composerArg;
        // Any kind other than 0 renders the second section. Both pass NoteSectionContent their own
        // argument order.
        switch (kind) {
            case 0:
                changed = (Integer) changedArg;
                // When composer.O returns false, composer.R() runs instead of the section.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    RecordUiKt.Section("没听懂的地方", 0.0f, cw2.e0(334258227, new NoteSectionContent(notes, session, recordDetail), composer), composer, 390, 2);
                } else {
                    composer.R();
                }
                break;
            default:
                changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    RecordUiKt.Section("生词 · 已存进生词本", 0.0f, cw2.e0(-967632816, new NoteSectionContent(notes, recordDetail, session), composer), composer, 390, 2);
                } else {
                    composer.R();
                }
                break;
        }
        return unit;
    }
}
