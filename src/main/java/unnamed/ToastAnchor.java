/*
 * An immutable value that pairs a RectBounds with a bar flag, and is compared, hashed and printed
 * by both fields.
 */
package unnamed;

public final /* data */ class ToastAnchor {
    public final RectBounds bounds;
    public final boolean bar;

    public ToastAnchor(RectBounds bounds, boolean bar) {
        this.bounds = bounds;
        this.bar = bar;
    }
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToastAnchor)) return false;
        ToastAnchor that = (ToastAnchor) o;
        if (!Comparison.areEqual(this.bounds, that.bounds)) return false;
        return this.bar == that.bar;
    }
    /**
     * Uses the same two fields as equals, so equal anchors hash alike; for example, a bounds hash
     * of h with bar true gives 31*h + 1231.
     */
    public final int hashCode() {
        int result = bounds.hashCode();
        result = 31 * result + Boolean.hashCode(bar);
        return result;
    }
    public final String toString() {
        return "ToastAnchor(bounds=" + bounds + ", bar=" + bar + ")";
    }
}
