/*
 * Wraps the platform WindowInsets held by the base class and answers the gesture and
 * tappable-element queries by converting each platform value with InsetsValue.of on first request.
 * Each of the three cache fields starts null in the constructor and is filled only by its own
 * getter, so later calls skip the conversion; setStableInsets ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsets extends BaseInsets {
    public InsetsValue systemGestureCache;
    public InsetsValue mandatorySystemGestureCache;
    public InsetsValue tappableElementCache;

    public GestureInsets(WindowHost host, WindowInsets insets) {
        super(host, insets);
        this.systemGestureCache = null;
        this.mandatorySystemGestureCache = null;
        this.tappableElementCache = null;
    }

    @Override // unnamed.BaseInsets
    public InsetsValue getMandatorySystemGestureInsets() {
        // A null field means the conversion has not run yet; storing the result means a second
        // call returns the same InsetsValue instance instead of converting again.
        InsetsValue cached = this.mandatorySystemGestureCache;
        if (cached == null) {
            cached = InsetsValue.of(insets.getMandatorySystemGestureInsets());
            this.mandatorySystemGestureCache = cached;
        }
        return cached;
    }

    @Override // unnamed.BaseInsets
    public InsetsValue getSystemGestureInsets() {
        InsetsValue cached = this.systemGestureCache;
        if (cached == null) {
            cached = InsetsValue.of(insets.getSystemGestureInsets());
            this.systemGestureCache = cached;
        }
        return cached;
    }

    @Override // unnamed.BaseInsets
    public InsetsValue getTappableElementInsets() {
        InsetsValue cached = this.tappableElementCache;
        if (cached == null) {
            cached = InsetsValue.of(insets.getTappableElementInsets());
            this.tappableElementCache = cached;
        }
        return cached;
    }

    @Override // unnamed.BaseInsets
    public void setStableInsets(InsetsValue value) {
    }
}
