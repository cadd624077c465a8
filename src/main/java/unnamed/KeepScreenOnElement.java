/*
 * Stateless element type: g makes a fresh rj1 on each call, and h leaves the given node unchanged
 * apart from a cast.
 */
package unnamed;

final class KeepScreenOnElement extends r92 {
    public static final KeepScreenOnElement INSTANCE = new KeepScreenOnElement();

    public KeepScreenOnElement() {
    }

    /**
     * Any two instances compare equal, which matches the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof KeepScreenOnElement;
    }

    public final k92 g() {
        return new rj1();
    }

    public final void h(k92 node) {
        rj1 screenNode = (rj1) node;
    }

    public final int hashCode() {
        return -84078893;
    }

    public final String toString() {
        return "KeepScreenOnElement";
    }
}
