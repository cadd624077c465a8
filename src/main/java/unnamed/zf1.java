/*
 * Integer range with a step that prints as first..last and treats any range whose first is above
 * its last as empty. Equality and hashing look only at first and last, and all empty ranges equal
 * each other and share hash -1.
 */
package unnamed;
import kotlin.ranges.IntProgression;

public final class zf1 extends IntProgression {
    /**
     * m is the shared empty range 1..0.
     */
    public static final zf1 m = new zf1(1, 0, 1);

    public zf1(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zf1) {
            // Two ranges compare by endpoints unless both are empty, and the step is never
            // compared, so 1..5 step 1 equals 1..5 step 2.
            if (!isEmpty() || !((zf1) obj).isEmpty()) {
                zf1 range = (zf1) obj;
                if (getFirst() != range.getFirst() || getLast() != range.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For 2..5 the hash is 2*31+5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }
}
