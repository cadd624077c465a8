/*
 * Declares produce, which takes a FlowCollector and a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Producer {
    public Object produce(FlowCollector arg, Continuation cont);
}
