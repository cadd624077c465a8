/*
 * Base for restricted suspend lambdas: it reports a fixed arity of 2 through FunctionBase and
 * hands its continuation to RestrictedContinuationImpl.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambdaBase extends RestrictedContinuationImpl implements FunctionBase {


    @Override
    public final int getArity() {
        return 2;
    }

    @Override
    public final String toString() {
        // Without a completion, the text comes from Reflection rather than the inherited
        // toString.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }

    /**
     * The continuation is passed up unchanged and becomes the completion that toString tests.
     */
    public SuspendLambdaBase(Continuation continuation) {
        super(continuation);
    }
}
