/*
 * Continuation frame for OwningCoroutine.run: on resume it stores the result, sets the sign bit of
 * label and re-enters run with itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
  public final OwningCoroutine owner;
  public Object result;
  public int label;

  public OwnerContinuation(OwningCoroutine owningCoroutine, Continuation continuation) {
    super(continuation);
    this.owner = owningCoroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.run(null, this);
  }
}
