/*
 * Callback resumed with a result object and exposing its context.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
