/*
 * Records the resumed result, sets the sign bit of label while keeping its lower bits, and calls
 * the watcher's invoke again with null and itself.
 */
package unnamed;

public final class SuspendingCallback extends SuspendStep {
    public Object value$0;
    public int label;
    public Object result;
    public final StateWatcher this$0;

    public SuspendingCallback(StateWatcher watcher, Resumption completion) {
        this.this$0 = watcher;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
