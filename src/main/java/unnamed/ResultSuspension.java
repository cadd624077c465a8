/*
 * Resumption frame for a suspend call into DataLoader.load. It stores the result, sets the top bit
 * of resultFlags, and calls load again with itself.
 */
package unnamed;

public final class ResultSuspension extends ContinuationFrame {
    public Object result;
    public int resultFlags;
    public final DataLoader owner;

    public ResultSuspension(DataLoader dataLoader, ResumeTarget target) {
        this.owner = dataLoader;
        super(target);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultFlags = this.resultFlags | 0x80000000;
        return this.owner.load(null, this);
    }
}
