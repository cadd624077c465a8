/*
 * An immutable set of eleven named TextStyles with value equality. equals compares all eleven
 * fields, hashCode folds them in, and toString lists them, all in the constructor's page-to-timer
 * order. That order differs from the alphabetical order of the field declarations.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class TextStyles {
    public final TextStyle body;
    public final TextStyle button;
    public final TextStyle clock;
    public final TextStyle lead;
    public final TextStyle meta;
    public final TextStyle note;
    public final TextStyle page;
    public final TextStyle rowTitle;
    public final TextStyle timer;
    public final TextStyle title;
    public final TextStyle ui;

    /**
     * All eleven parameters share one type, so two passed in swapped order still compile and show
     * up only as the wrong style.
     */
    public TextStyles(TextStyle page, TextStyle title, TextStyle lead, TextStyle body, TextStyle ui, TextStyle rowTitle, TextStyle button, TextStyle note, TextStyle meta, TextStyle clock, TextStyle timer) {
        this.page = page;
        this.title = title;
        this.lead = lead;
        this.body = body;
        this.ui = ui;
        this.rowTitle = rowTitle;
        this.button = button;
        this.note = note;
        this.meta = meta;
        this.clock = clock;
        this.timer = timer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextStyles) {
                TextStyles that = (TextStyles) obj;
                // Every field is dereferenced here and in hashCode, so both expect non-null
                // styles.
                if (this.page.equals(that.page) && this.title.equals(that.title) && this.lead.equals(that.lead) && this.body.equals(that.body) && this.ui.equals(that.ui) && this.rowTitle.equals(that.rowTitle) && this.button.equals(that.button) && this.note.equals(that.note) && this.meta.equals(that.meta) && this.clock.equals(that.clock) && this.timer.equals(that.timer)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from page times 31, folds title through clock with hashStep and 31, then adds
        // timer's hash with no further multiply. A new style needs a step here in the same
        // position as in equals.
        int hash = this.page.hashCode() * 31;
        hash = StringConcat.hashStep(this.title, hash, 31);
        hash = StringConcat.hashStep(this.lead, hash, 31);
        hash = StringConcat.hashStep(this.body, hash, 31);
        hash = StringConcat.hashStep(this.ui, hash, 31);
        hash = StringConcat.hashStep(this.rowTitle, hash, 31);
        hash = StringConcat.hashStep(this.button, hash, 31);
        hash = StringConcat.hashStep(this.note, hash, 31);
        hash = StringConcat.hashStep(this.meta, hash, 31);
        hash = StringConcat.hashStep(this.clock, hash, 31);
        return this.timer.hashCode() + hash;
    }

    @Override
    public final String toString() {
        TextStyle page = this.page;
        TextStyle title = this.title;
        TextStyle lead = this.lead;
        TextStyle body = this.body;
        TextStyle ui = this.ui;
        TextStyle rowTitle = this.rowTitle;
        TextStyle button = this.button;
        TextStyle note = this.note;
        TextStyle meta = this.meta;
        TextStyle clock = this.clock;
        TextStyle timer = this.timer;
        // The output follows constructor order: the prefix, then page=..., title=... and so on,
        // ending with timer=... and a closing parenthesis.
        StringBuilder sb = new StringBuilder("KaiTextStyles(page=");
        sb.append(page);
        sb.append(", title=");
        sb.append(title);
        sb.append(", lead=");
        sb.append(lead);
        sb.append(", body=");
        sb.append(body);
        sb.append(", ui=");
        sb.append(ui);
        sb.append(", rowTitle=");
        sb.append(rowTitle);
        sb.append(", button=");
        sb.append(button);
        sb.append(", note=");
        sb.append(note);
        sb.append(", meta=");
        sb.append(meta);
        sb.append(", clock=");
        sb.append(clock);
        sb.append(", timer=");
        sb.append(timer);
        sb.append(")");
        return sb.toString();
    }
}
