/*
 * Callback resumed with a result object and exposing its context.
 */
package unnamed;

public interface Continuation {
    ModifierChain2 getContext();

    void resumeWith(Object obj);
}
