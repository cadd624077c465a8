/*
 * Runs a two-argument suspend block once, passing it the object stored in completion and this
 * frame as its continuation. With label 0 the block starts; if it suspended, the next resume
 * arrives with label 1 and returns the value it was resumed with. Any further resume throws
 * IllegalStateException.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

// 以给定的接收者运行一个双参数挂起 lambda 的续体
public final class SuspendDelegate extends RestrictedContinuationImpl {
    public byte label;
    public final Function2 block;
    public final Continuation completion;

    public SuspendDelegate(Continuation parent, Continuation receiver, Function2 function) {
        super(parent);
        block = function;
        completion = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            AppHelpers3.throwIfFailed(result);
            // Checks that block is a function of arity 2 before it is invoked with two arguments.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            return block.invoke(completion, this);
        } else if (label == 1) {
            label = 2;
            AppHelpers3.throwIfFailed(result);
            return result;
        } else {
            throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
