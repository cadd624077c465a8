package unnamed;
import androidx.compose.ui.text.font.AsyncFontListLoader;
import androidx.compose.ui.text.font.Font;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class FetchContinuation extends ContinuationImpl {
    public final AsyncFontListLoader owner;
    public List items;
    public Font cursor;
    public int labelState;
    public int pageIndex;
    public int pageCount;
    public Object result;

    public FetchContinuation(AsyncFontListLoader pageOwner, Continuation continuation) {
        super(continuation);
        this.owner = pageOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume; the library's load resumes only its own
        // frame class, so with this object it starts a load that completes into this one.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
