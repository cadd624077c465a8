/*
 * Resumption frame for a suspending FetchContinuation.fetch call: invokeSuspend stores the result,
 * flags label and calls fetch again with this frame.
 */
package unnamed;

public final class SuspendDelegateContinuation extends ContinuationImpl
{
    public Object result;

    public int label;

    public final FetchContinuation owner;

    public SuspendDelegateContinuation( FetchContinuation owner, Continuation completion ) {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result ) {
        this.result = result;
        // 2147483647 + 1 overflows to Integer.MIN_VALUE, so only the sign bit of label is set.
        this.label |= ( 2147483647 + 1 );
        return owner.fetch( null, this );
    }

}
