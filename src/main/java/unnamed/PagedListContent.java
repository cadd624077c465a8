/*
 * Builds one node through composer in a fixed sequence when composer.O accepts the flag bits, and
 * calls composer.R otherwise. The node's modifier wraps pagerState in an ie0. The iz1.u settings
 * come first, then sectionLayout renders itemProvider inside the node, and composer.p(true) closes
 * it.
 */
package unnamed;

public final class PagedListContent implements u21 {
    public final xy3 pagerState;
    public final c00 sectionLayout;
    public final ix3 itemProvider;

    public PagedListContent(xy3 pagerState, c00 sectionLayout, ix3 itemProvider) {
        this.pagerState = pagerState;
        this.sectionLayout = sectionLayout;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object e(Object opaque1, Object opaque2) {
        o31 composer = (o31) opaque1;
        int intFlags = ((Number) opaque2).intValue();
        // Bit 0 of the flags is passed raw, and the second argument is false only when the low two
        // bits equal 2, so flags 6 give false and flags 7 give true.
        if (composer.O(intFlags & 1, (intFlags & 3) != 2)) {
            b10 scrolled = new b10(new ie0(this.pagerState, (byte) 2));
            cy1 measurePolicy = pp.c(j4.k, false);
            int hashCode = Long.hashCode(composer.T);
            en2 locals = composer.l();
            l92 node = xi.Q(composer, scrolled);
            composer.a0();
            if (composer.S) {
                composer.k(nl1.Y);
            } else {
                composer.j0();
            }
            iz1.u(j4.H, composer, measurePolicy);
            iz1.u(j4.G, composer, locals);
            se key = j4.I;
            // The hash entry is written when composer.S is set, or when ch1.f rejects the stored
            // value against hashCode.
            if (composer.S || !ch1.f(composer.L(), hashCode)) {
                composer.g0(hashCode);
                composer.b(key, hashCode);
            }
            iz1.u(j4.F, composer, node);
            this.sectionLayout.d(this.itemProvider, composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        return t14.a;
    }
}
