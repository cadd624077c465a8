/*
 * Holds a failure message as a value: two instances are equal when their text is equal, the hash
 * follows the text, and toString wraps it as Failed(text=...).
 */
package unnamed;

public final class FailedResult {
    public final String text;

    public FailedResult(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        // text must be non-null, since equals and hashCode call methods on it directly.
        if (this != obj) {
            if (obj instanceof FailedResult) {
                FailedResult failedResult = (FailedResult) obj;
                if (this.text.equals(failedResult.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(text=" + this.text + ")";
    }
}
