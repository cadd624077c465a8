/*
 * Forwards each apply call to the Transform stored in the delegate's transform field, casting it
 * at call time; key is stored but plays no part in apply.
 */
package unnamed;

public final class MappedFunction implements Transform {
    public final Converter delegate;
    public final Object key;

    public MappedFunction(Converter delegate, Object key) {
        this.delegate = delegate;
        this.key = key;
    }

    @Override
    public final Object apply(Object t) {
        return ((Transform) this.delegate.transform).apply(t);
    }
}
