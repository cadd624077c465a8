/*
 * Holds the state of a suspended owner.a call. invokeSuspend stores the result, sets label's top
 * bit and calls a again with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends p40 {
   public Object result;
   public final ph0 owner;
   public int label;

   public SuspendingContinuation2(ph0 owner, o40 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.a(null, this);
   }
}
