/*
 * Wraps a WindowInsets held in c. b and c return h94 values built from the consumed copies, q
 * reports whether the insets are consumed, and k caches the stable insets in r.
 */
package unnamed;

import android.view.WindowInsets;

public class x84
extends w84 {
    public gf1 r = null;

    public x84(h94 host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    @Override
    public h94 b() {
        return h94.b(this.c.consumeStableInsets(), null);
    }

    @Override
    public h94 c() {
        return h94.b(this.c.consumeSystemWindowInsets(), null);
    }

    @Override
    public final gf1 k() {
        // Built once from the four stable inset sides; w replaces the cached value.
        if (this.r == null) {
            WindowInsets windowInsets = this.c;
            this.r = gf1.c(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.r;
    }

    @Override
    public boolean q() {
        return this.c.isConsumed();
    }

    @Override
    public void w(gf1 insets) {
        this.r = insets;
    }
}
