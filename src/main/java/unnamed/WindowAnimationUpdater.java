/*
 * Animator listener that moves a window linearly from (startX, startY) to (endX, endY). Each frame
 * it writes the interpolated position into the LayoutParams held in holder.fifth and asks the
 * controller to apply it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.WindowManager;

import kotlin.math.MathKt;

public final class WindowAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RequestHolder holder;
    public final int startX;
    public final int endX;
    public final int startY;
    public final int endY;
    public final FloatingBubbleController callback;

    public WindowAnimationUpdater(RequestHolder holder, int startX, int endX, int startY, int endY, FloatingBubbleController callback) {
        this.holder = holder;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.callback = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        animator.getClass();
        Object animatedValue = animator.getAnimatedValue();
        animatedValue.getClass();
        // The animator must produce Float values; any other type fails this cast.
        float t = ((Float) animatedValue).floatValue();
        RequestHolder holder = this.holder;
        WindowManager.LayoutParams params1 = (WindowManager.LayoutParams) holder.fifth;
        int startX = this.startX;
        // For startX 100, endX 300 and t 0.25, x becomes round(200 * 0.25 + 100) = 150.
        params1.x = MathKt.roundToInt((this.endX - startX) * t + startX);
        WindowManager.LayoutParams params2 = (WindowManager.LayoutParams) holder.fifth;
        int startY = this.startY;
        params2.y = MathKt.roundToInt((this.endY - startY) * t + startY);
        // Applied once per frame, after both coordinates change.
        callback.updateWindowLayout(holder);
    }
}
