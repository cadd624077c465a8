package unnamed;

/**
 * Implementations turn a long progress plus a cg0 input into one float.
 */
public interface ProgressCurve {
    float computeValue(long progress, cg0 input);
}
