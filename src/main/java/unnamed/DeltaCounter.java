/*
 * Mutable holder for a single int count, with equality, hash and string form all based only on
 * that count.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        // Two counters are equal exactly when their current counts match, so mutating count
        // changes equality and hash.
        return this.count == ((DeltaCounter) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + this.count + ")";
    }
}
