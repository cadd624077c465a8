/*
 * Continuation that calls the stored two-argument function with argument and itself, then passes
 * the result on when resumed. state moves from 0 to 1 to 2. The first invokeSuspend starts the
 * call. The second rethrows a failure or returns the result. Any later call throws
 * IllegalStateException.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class InvokeContinuation extends ContinuationImpl {
    public byte state;
    public final Function2 flow;
    public final Continuation argument;

    public InvokeContinuation(Continuation completion, CoroutineContext coroutineContext, Function2 flow, Continuation argument) {
        this.flow = flow;
        this.argument = argument;
        super(completion, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.state) {
            case 0: {
                // state advances before the call, so a resumption goes to case 1.
                this.state = 1;
                AppHelpers3.throwOnFailure(result);
                Function2 function = this.flow;
                Continuation argument = this.argument;
                // Throws ClassCastException before invoke if the function does not accept two
                // arguments.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
                return function.invoke(argument, ((Continuation)this));
            }
            case 1: {
                this.state = 2;
                AppHelpers3.throwOnFailure(result);
                return result;
            }
            default: {
                throw new IllegalStateException("This coroutine had already completed");
            }
        }
    }
}
