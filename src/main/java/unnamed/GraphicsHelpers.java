/*
 * Static wrappers that each make one call to an Android graphics or window API, on the RenderNode,
 * TextPaint, Shader or Window objects that callers pass in.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.view.Window;

public abstract class GraphicsHelpers {

    /**
     * Without overlapping rendering, alpha on the node is applied to each draw call instead of
     * through an offscreen layer.
     */
    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    /**
     * The context runs from 0 to offset, left to right, and the fourth argument is the cursor
     * position. Option 0 (Paint.CURSOR_AFTER) returns the next valid cursor after that position.
     */
    public static int previousTextRunCursor(TextPaint paint, CharSequence text, int offset, int direction) {
        return paint.getTextRunCursor(text, 0, offset, false, direction, 0);
    }

    /**
     * Same call with option 2 (Paint.CURSOR_BEFORE), which returns the valid cursor before the
     * given position.
     */
    public static int nextTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 2);
    }

    /**
     * Colours are packed colour longs, so each one can carry its own colour space.
     */
    public static LinearGradient createLinearGradient(float f, float f2, float f3, float f4, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new LinearGradient(f, f2, f3, f4, colors, stops, tileMode);
    }

    public static RadialGradient createRadialGradient(float f, float f2, float f3, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new RadialGradient(f, f2, f3, colors, stops, tileMode);
    }

    public static SweepGradient createSweepGradient(float cx, float cy, long[] colors, float[] stops) {
        return new SweepGradient(cx, cy, colors, stops);
    }

    public static void setNodeScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    /**
     * Forces the node to draw into an offscreen layer, which is composited using the given paint.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void clearCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    /**
     * Stops the system from adding a contrast scrim behind a transparent status bar.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
