package unnamed;

public abstract class SuspendLambdaBase extends BaseContinuation implements e31 {


    @Override
    public final int c() {
        return 2;
    }

    @Override
    public final String toString() {
        // Without a completion, the text comes from DebugFormatter rather than the inherited
        // toString.
        if (getCompletion() == null) {
            DebugHelper.a.getClass();
            return DebugFormatter.a(this);
        }
        return super.toString();
    }

    public SuspendLambdaBase(o40 continuation) {
        super(continuation);
    }
}
