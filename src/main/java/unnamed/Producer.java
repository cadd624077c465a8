package unnamed;

/**
 * A one-method contract that takes a continuation and leaves the result typed as Object.
 */
public interface Producer {
    public Object produce(ix0 arg, Continuation cont);
}
