/*
 * Holds the resumed result and the state label for Step8SignInActivity.proceed, which it calls
 * again, passing itself, whenever the suspended step resumes.
 */
package unnamed;

public final class SuspendStepContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final Step8SignInActivity owner;

    public SuspendStepContinuation(Step8SignInActivity step8SignInActivity, CoroutineContinuation completion) {
        super(completion);
        this.owner = step8SignInActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, and the low bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(null, this);
    }
}
