/*
 * Declares a chain that can be folded with an operation, linked to a following chain, and queried
 * or wrapped by a coroutine context key.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ModifierChain2 {
    Object fold(Function2 operation, Object initial);

    ModifierChain2 chainWith(ModifierChain2 next);

    CoroutineContext.Element layout(CoroutineContext.Key scope);

    ModifierChain2 wrap(CoroutineContext.Key scope);
}
