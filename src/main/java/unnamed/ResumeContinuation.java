/*
 * Continuation for SettingsStore.setReaderDisplay: when resumed, it stores the result, sets the
 * top bit of label, and calls setReaderDisplay again with null and itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore owner;

    public ResumeContinuation(SettingsStore owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.setReaderDisplay(null, this);
    }
}
