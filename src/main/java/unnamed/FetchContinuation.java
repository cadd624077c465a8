package unnamed;

import java.util.List;

public final class FetchContinuation extends ContinuationImpl {
    public final PageOwner owner;
    public List items;
    public PageCursor cursor;
    public int labelState;
    public int pageIndex;
    public int pageCount;
    public Object result;

    public FetchContinuation(PageOwner pageOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pageOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so fetch continues from the state saved in
        // this object.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
