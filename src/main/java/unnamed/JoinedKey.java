/*
 * Pairs an Integer with any object as a composite key with value equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {

    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinedKey)) {
            return false;
        }
        JoinedKey that = (JoinedKey) other;
        // left must be non-null, since equals and hashCode call its methods directly; right may be
        // null.
        return this.left.equals(that.left) && Intrinsics.areEqual(this.right, that.right);
    }

    @Override
    public final int hashCode() {
        int result = this.left.hashCode();
        Object rightHash = this.right;
        // An enum hashes by ordinal, which stays the same across runs unlike its identity hash;
        // e.g. left 3 and ordinal 2 give 3*31+2 = 95.
        return (result * 31) + (rightHash instanceof Enum ? ((Enum) rightHash).ordinal() : rightHash != null ? rightHash.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
