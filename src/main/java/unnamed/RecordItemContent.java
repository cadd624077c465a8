/*
 * Holds every argument of one RecordUiKt.recordItem call and re-issues that call each time e runs
 * with a composer. Before the call, e sets bit 0 of the stored flags and passes them through
 * w72.D. The stored short mask is widened back to an int, and e always returns t14.a.
 */
package unnamed;

import app.belsalor.core.RecordSummary;

public final class RecordItemContent implements u21 {
    public final AccountManager modifier;
    public final String title;
    public final RecordSummary summary;
    public final String subtitle;
    public final e21 leadingAction;
    public final StartTime textStyle;
    public final e21 trailingAction;
    public final float elevation;
    public final String tag;
    public final e21 editAction;
    public final v21 content;
    public final int flags;
    public final short mask;

    public RecordItemContent(AccountManager modifier, String title, RecordSummary summary, String subtitle, e21 leadingAction, StartTime textStyle, e21 trailingAction, float elevation, String tag, e21 editAction, v21 content, int flags, int mask) {
        this.modifier = modifier;
        this.title = title;
        this.summary = summary;
        this.subtitle = subtitle;
        this.leadingAction = leadingAction;
        this.textStyle = textStyle;
        this.trailingAction = trailingAction;
        this.elevation = elevation;
        this.tag = tag;
        this.editAction = editAction;
        this.content = content;
        this.flags = flags;
        // Only the low 16 bits of mask are kept. The implicit widening in e sign-extends them, so
        // a mask of 0x8000 comes back as -32768.
        this.mask = (short) mask;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        // Bit 0 is set whatever the stored flags hold, so a stored 6 reaches w72.D as 7.
        int updatedFlags = w72.D(flags | 1);
        int defaultMask = (int) mask;
        RecordUiKt.recordItem(modifier, title, summary, subtitle, leadingAction, textStyle, trailingAction, elevation, tag, editAction, content, (o31) composer, updatedFlags, defaultMask);
        return t14.a;
    }
}
