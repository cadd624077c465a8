/*
 * Static helpers that each set one drawing property on an android.graphics.RenderNode by
 * forwarding the value unchanged, while clearProperties has an empty body. None of them checks its
 * arguments or returns the node's boolean result.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

public abstract class RenderNodeProperties
{
    public static void clearProperties()
    {
    }

    /**
     * Rotation values are in degrees, as RenderNode expects; the same holds for applyRotationX and
     * applyRotationY.
     */
    public static void applyRotationZ(RenderNode renderNode, float value)
    {
        renderNode.setRotationZ(value);
    }

    public static void applyScaleX(RenderNode renderNode, float value)
    {
        renderNode.setScaleX(value);
    }

    public static void applyCameraDistance(RenderNode renderNode, float value)
    {
        renderNode.setCameraDistance(value);
    }

    public static void applyTranslationX(RenderNode renderNode, float value)
    {
        renderNode.setTranslationX(value);
    }

    /**
     * Pivot coordinates are in pixels, relative to the node's own bounds.
     */
    public static void applyPivotY(RenderNode renderNode, float value)
    {
        renderNode.setPivotY(value);
    }

    public static void applyClipToOutline(RenderNode renderNode, boolean value)
    {
        renderNode.setClipToOutline(value);
    }

    /**
     * RenderNode alpha runs from 0 for transparent to 1 for opaque.
     */
    public static void applyAlpha(RenderNode renderNode, float value)
    {
        renderNode.setAlpha(value);
    }

    public static void applyRotationX(RenderNode renderNode, float value)
    {
        renderNode.setRotationX(value);
    }

    public static void applyElevation(RenderNode renderNode, float value)
    {
        renderNode.setElevation(value);
    }

    /**
     * Shadow colors are packed ARGB ints.
     */
    public static void applyAmbientShadowColor(RenderNode renderNode, int value)
    {
        renderNode.setAmbientShadowColor(value);
    }

    public static void applySpotShadowColor(RenderNode renderNode, int value)
    {
        renderNode.setSpotShadowColor(value);
    }

    public static void applyTranslationY(RenderNode renderNode, float value)
    {
        renderNode.setTranslationY(value);
    }

    public static void applyPivotX(RenderNode renderNode, float value)
    {
        renderNode.setPivotX(value);
    }

    public static void applyRotationY(RenderNode renderNode, float value)
    {
        renderNode.setRotationY(value);
    }

    public static void applyOutline(RenderNode renderNode, Outline outline)
    {
        renderNode.setOutline(outline);
    }

    /**
     * Bounds are in pixels; width is right minus left and height is bottom minus top, so 0, 0,
     * 100, 50 gives a 100 by 50 node.
     */
    public static void applyPosition(RenderNode renderNode, int left, int top, int right, int bottom)
    {
        renderNode.setPosition(left, top, right, bottom);
    }
}
