/*
 * Holds the state of a suspended owner.j call. invokeSuspend stores the result, sets label's top
 * bit and calls j again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends p40 {
   public Object result;
   public final x90 owner;
   public int label;

   public SuspendingContinuation(x90 owner, o40 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.j(null, this);
   }
}
