/*
 * A composable lambda that takes a composer and a changed-bits int and dispatches on a kind fixed
 * at construction. Kind 0 emits its content in one of two ways. When a size is packed, the content
 * goes inside a node built from the modifier and that size. When the packed size is the no-size
 * value, the content is drawn directly with the stored modifier. Kinds 1 and 2 hand the packed
 * size and the content unchanged to a sized box and to a gap spacer.
 */
package unnamed;

/**
 * DrawLambda's kinds 0-2 and the two constructors that set kinds 0 and 2, moved out verbatim and
 * left out of the build: they call ContentSlot.Draw, Modifiers.SizedBox and
 * ComposeHelpersKt.LiveGapSpacer, which exist nowhere, and nothing in the first commit builds them.
 */
final class DrawLambdaKinds {
    public DrawLambda(long packedSize, l92 modifier) {
        this.kind = (byte) 0;
        this.packedSize = packedSize;
        this.content = modifier;
    }

    /**
     * The int argument is never read; it only selects this overload, which differs from the first
     * by setting kind 2.
     */
    public DrawLambda(long packedSize, l92 modifier, int i) {
        this.kind = (byte) 2;
        this.packedSize = packedSize;
        this.content = modifier;
    }

    public final Object e(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                l92 modifier = (l92) this.content;
                o31 composer = (o31) o;
                int changed = (Integer) o1;
                // When composer.O rejects the low changed bits, nothing is emitted and only
                // composer.R runs; kind 0 returns t14.a either way.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // A packed size with both halves NaN means no explicit size.
                    if (this.packedSize != 9205357640488583168L) {
                        composer.X(-1244013944);
                        // The packed size holds the width as a float in its high 32 bits and the
                        // height in its low 32, so a size packed from 100 and 50 comes out as 100f
                        // and 50f. The given modifier goes into sh3.d with them, which is why the
                        // inner draw call gets null.
                        l92 sizedModifier = sh3.d(modifier, Float.intBitsToFloat((int) (this.packedSize >> 32)),
                                Float.intBitsToFloat((int) (this.packedSize & 0xffffffffL)), 0.0f, 0.0f, 12);
                        cy1 measurePolicy = pp.c(j4.l, false);
                        int hashCode = Long.hashCode(composer.T);
                        en2 locals = composer.l();
                        l92 materialized = xi.Q(composer, sizedModifier);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nl1.Y);
                        } else {
                            composer.j0();
                        }
                        iz1.u(j4.H, composer, measurePolicy);
                        iz1.u(j4.G, composer, locals);
                        iz1.u(j4.I, composer, Integer.valueOf(hashCode));
                        iz1.t(composer);
                        iz1.u(j4.F, composer, materialized);
                        ContentSlot.Draw(null, composer, 0, 1);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.X(-1243644858);
                        ContentSlot.Draw(modifier, composer, 0, 0);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return t14.a;
            }
            case 1: {
                o31 composer = (o31) o;
                Modifiers.SizedBox(w72.D(7), this.packedSize, composer, (l92) this.content);
                return t14.a;
            }
            case 2: {
                o31 composer = (o31) o;
                ComposeHelpersKt.LiveGapSpacer(w72.D(1), this.packedSize, composer, (l92) this.content);
                return t14.a;
            }
        }
        // Any kind other than 0, 1 and 2 returns null instead of throwing.
        return null;
    }
}
