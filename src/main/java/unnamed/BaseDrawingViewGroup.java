/*
 * A ViewGroup that reports no children, ignores layout requests and invalidations, measures to
 * zero, and lets callers draw a child View onto a Compose canvas.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class BaseDrawingViewGroup extends ViewGroup {
    @Override
    public int getChildCount() {
        return 0;
    }

    /**
     * Unwraps the Compose canvas to its Android Canvas, then draws through the standard ViewGroup
     * child drawing.
     */
    public final void drawChild(androidx.compose.ui.graphics.Canvas drawCanvas, View view, long drawingTime) {
        Canvas internalCanvas = AndroidCanvas_androidKt.getNativeCanvas(drawCanvas);
        super.drawChild(internalCanvas, view, drawingTime);
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] ids, Rect rect) {
        // Returning null stops invalidation from travelling further up the view hierarchy.
        return null;
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public BaseDrawingViewGroup(Context context) {
        super(context);
    }
}
