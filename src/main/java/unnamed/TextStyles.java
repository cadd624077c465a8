package unnamed;

/**
 * Immutable set of eleven text styles compared by value. Every field must be non-null, because
 * equals and hashCode call methods on each one.
 */
public final class TextStyles {
    public final RequestConfig2 body;
    public final RequestConfig2 button;
    public final RequestConfig2 clock;
    public final RequestConfig2 lead;
    public final RequestConfig2 meta;
    public final RequestConfig2 note;
    public final RequestConfig2 page;
    public final RequestConfig2 rowTitle;
    public final RequestConfig2 timer;
    public final RequestConfig2 title;
    public final RequestConfig2 ui;

    /**
     * Parameters come in the order page, title, lead, body, ui, rowTitle, button, note, meta,
     * clock, timer, which differs from the field declaration order.
     */
    public TextStyles(RequestConfig2 page, RequestConfig2 title, RequestConfig2 lead, RequestConfig2 body, RequestConfig2 ui, RequestConfig2 rowTitle, RequestConfig2 button, RequestConfig2 note, RequestConfig2 meta, RequestConfig2 clock, RequestConfig2 timer) {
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

    /**
     * A new field has to be added to equals, hashCode and toString together, or equal objects may
     * hash differently.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextStyles) {
                TextStyles that = (TextStyles) obj;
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
        // Page is multiplied by 31 first, each following field is folded in with hashStep, and
        // timer is added last without a multiplier.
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

    /**
     * Fields are printed in constructor order.
     */
    @Override
    public final String toString() {
        RequestConfig2 page = this.page;
        RequestConfig2 title = this.title;
        RequestConfig2 lead = this.lead;
        RequestConfig2 body = this.body;
        RequestConfig2 ui = this.ui;
        RequestConfig2 rowTitle = this.rowTitle;
        RequestConfig2 button = this.button;
        RequestConfig2 note = this.note;
        RequestConfig2 meta = this.meta;
        RequestConfig2 clock = this.clock;
        RequestConfig2 timer = this.timer;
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
