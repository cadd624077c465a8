package unnamed;

public final class FontKey {
    public final FontSpec font;

    public FontKey(FontSpec font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // Equality and hash depend on font alone, and font must be non-null for hashCode.
            return (object instanceof FontKey) && Comparison.areEqual(this.font, ((FontKey) object).font);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Always reports loaderKey as null.
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
