/*
 * Continuation with two shared instances chosen by kind. ALREADY_COMPLETED (kind 0) throws
 * IllegalStateException from getContext and resumeWith and reports the same message from toString.
 * EMPTY (kind 1) has the empty coroutine context and ignores any result it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation ALREADY_COMPLETED = new EmptyContinuation((byte) 0);
    public static final EmptyContinuation EMPTY = new EmptyContinuation((byte) 1);
    public final byte kind;

    public EmptyContinuation(byte kind) {
        this.kind = kind;
    }

  private final void onResult(Object obj) {
  }

    @Override
    public final CoroutineContext getContext() {
        byte kind = this.kind;
        // Any kind other than 0 takes this branch, so an instance built with another kind byte
        // behaves like EMPTY.
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

   @Override
   public void resumeWith(Object result) {
       byte kind = this.kind;
       switch (kind) {
           case 0:
               throw new IllegalStateException("This continuation is already complete");
           default:
               return;
       }
   }

   @Override
   public String toString() {
       byte kind = this.kind;
       switch (kind) {
           case 0:
               return "This continuation is already complete";
           default:
               return super.toString();
       }
   }
}
