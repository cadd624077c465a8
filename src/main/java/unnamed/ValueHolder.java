/*
 * Wraps a ValueSource; asSelf returns the holder itself, never the wrapped source.
 */
package unnamed;

public final class ValueHolder implements SelfProvider {
    public final ValueSource source;

    public ValueHolder(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object asSelf() {
        return this;
    }
}
