package unnamed;

/**
 * Holds one string a, and equality and hash use only a. g builds an ar3 carrying it, and h copies
 * it into an existing ar3.
 */
final class zq3 extends r92 {

    public final String a;

    public zq3(String a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof zq3)) {
            return false;
        }
        return ch1.f(this.a, ((zq3) other).a);
    }

    @Override
    public final k92 g() {
        ar3 node = new ar3();
        node.x = this.a;
        return node;
    }

    @Override
    public final void h(k92 node) {
        ((ar3) node).x = this.a;
    }

    @Override
    public final int hashCode() {
        // A null a throws here.
        return a.hashCode();
    }

}
