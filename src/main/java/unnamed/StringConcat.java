package unnamed;

/**
 * Shared helpers that the compiled code calls in place of repeated inline sequences.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** One step of a generated hashCode: adds value's hash to hash, then multiplies by factor. */
    public static int hashStep(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
