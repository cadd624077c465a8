package unnamed;

public final class IndexedSuspendLambda extends qo3 implements u21 {
    public int index;

    public IndexedSuspendLambda(final int arity, final o40 completion) {
        super(arity, completion);
    }

    @Override
    public final o40 create(final Object value, final o40 completion) {
        // Each create makes a fresh arity-2 instance carrying its own index. Example: value 3
        // gives index 3.
        final IndexedSuspendLambda indexedSuspendLambda = new IndexedSuspendLambda(2, completion);
        indexedSuspendLambda.index = ((Number) value).intValue();
        return indexedSuspendLambda;
    }

    @Override
    public final Object e(final Object value, final Object completion) {
        final int intValue = ((Number) value).intValue();
        // e boxes the int again and runs a new instance, so index is never shared between calls.
        return ((IndexedSuspendLambda) this.create(Integer.valueOf(intValue), (o40) completion)).invokeSuspend(t14.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final int index = this.index;
        ud3.z(result);
        // True only for a positive index. Zero or a negative index gives false.
        return index > 0;
    }
}
