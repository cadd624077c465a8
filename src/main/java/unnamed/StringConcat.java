package unnamed;

/**
 * Shared helpers that the compiled code calls in place of repeated inline sequences.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** a followed by b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** prefix followed by text: a list item's key. */
    public static String prefixText(String prefix, String text) {
        return prefix + text;
    }

    /** One step of a generated hashCode: adds value's hash to hash, then multiplies by factor. */
    public static int hashStep(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
