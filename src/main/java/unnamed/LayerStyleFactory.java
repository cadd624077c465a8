/*
 * Builds a ClipFilterSource for each scope from the clip flag and a StyleSource over this factory.
 * Factories compare by clip and color, together with a fixed yk0.b check on two NaN values.
 */
package unnamed;

public final class LayerStyleFactory implements FilterFactory {
    public final boolean clip;
    public final long color;

    public LayerStyleFactory(long color, boolean clip) {
        this.clip = clip;
        this.color = color;
    }

    @Override // unnamed.FilterFactory
    public final FilterSource create(CoroutineScope2 scope) {
        return new ClipFilterSource(scope, this.clip, new StyleSource(this));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayerStyleFactory)) {
            return false;
        }
        LayerStyleFactory factory = (LayerStyleFactory) other;
        if (this.clip != factory.clip || !yk0.b(Float.NaN, Float.NaN)) {
            return false;
        }
        int i = px.h;
        return LongBox.a(this.color, factory.color);
    }

    @Override
    public final int hashCode() {
        // Only clip and color vary the hash. For clip false the first part is (1237 * 31 +
        // 2143289344) * 961, wrapping in int arithmetic, and Long.hashCode(color) is added to it.
        int hash = (Boolean.hashCode(this.clip) * 31 + 2143289344) * 961;
        int i = px.h;
        return Long.hashCode(this.color) + hash;
    }
}
