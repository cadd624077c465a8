/*
 * Keeps a drawing layer's transform and redraw bookkeeping in step with a RenderView. Setters
 * store a new size or position. Through invalidate and setInvalidated, this object goes into the
 * view's dirtyLayers list, or into postponedLayers while the view is drawing layers. updateLayer
 * recomputes the pivot when needed, records drawing into layerState and clears the dirty flag.
 * updateMatrix builds a 4x4 matrix from the layer's translation, rotation, scale and pivot, and
 * getInverseMatrix caches its inverse; the matrixDirty and inverseDirty flags guard both.
 */
package unnamed;

import android.view.ViewParent;

public final class LayerTransform implements LayerListener {
    /**
     * When set, the next getInverseMatrix call rebuilds the cached inverse and clears this flag
     * itself.
     */
    public boolean inverseDirty;
    public boolean outlineDirty;
    public boolean updating;
    /**
     * A 16-entry cache allocated on first use. NaN in entry 0 marks a matrix that could not be
     * inverted, and getInverseMatrix keeps returning null until inverseDirty is set again.
     */
    public float[] inverseMatrix;
    /**
     * Changed only through setInvalidated, which keeps this object's membership in the view's
     * layer lists matching the flag.
     */
    public boolean dirty;
    public int compositingStrategy;
    public Preconditions renderEffect;
    public boolean matrixDirty;
    public DrawContext layerState;
    public final OwnerView ownerView;
    public final RenderView view;
    public SuspendFunction drawBlock;
    public Density density;
    /**
     * Width is packed in the high 32 bits and height in the low 32 bits, which is how updateLayer
     * unpacks it.
     */
    public long size;
    public final float[] transformMatrix;
    public Allocator drawScope;
    public LayoutDirection2 layoutDirection;
    public final ReusableScope reusableScope;
    /**
     * Two float bit patterns packed like size, used in updateLayer as fractions of size to place
     * the pivot.
     */
    public long transformOrigin;
    /**
     * Set from AppHelpers3.isIdentity after each rebuild; when true, getInverseMatrix copies the
     * matrix instead of inverting it.
     */
    public boolean inverseValid;
    public final LayerInvalidator invalidator;

    public LayerTransform(DrawContext layerState, OwnerView ownerView, RenderView view, SuspendFunction drawBlock, Density density) {
        this.layerState = layerState;
        this.ownerView = ownerView;
        this.view = view;
        this.drawBlock = drawBlock;
        this.density = density;
        this.size = 9223372034707292159L;
        this.transformMatrix = MatrixFactory.create();
        this.drawScope = ItemRowKt.createDefault();
        this.layoutDirection = LayoutDirection2.Ltr;
        this.reusableScope = new ReusableScope();
        this.transformOrigin = TransformOrigin.Center;
        this.inverseValid = true;
        this.invalidator = new LayerInvalidator(this, (byte) 3);
    }

    /**
     * When inverseDirty is false the cache is returned as it is, which on the very first call is
     * the fresh array from MatrixFactory.create.
     */
    public final float[] getInverseMatrix() {
        float[] inverseMatrix = this.inverseMatrix;
        if (inverseMatrix == null) {
            inverseMatrix = MatrixFactory.create();
            this.inverseMatrix = inverseMatrix;
        }
        if (!this.inverseDirty) {
            if (Float.isNaN(inverseMatrix[0])) {
                return null;
            }
        }
        else {
            this.inverseDirty = false;
            final float[] updateMatrix = this.updateMatrix();
            if (this.inverseValid) {
                // The identity is its own inverse: the cache takes it, so later calls don't return
                // an older inverse.
                System.arraycopy(updateMatrix, 0, inverseMatrix, 0, 16);
                return updateMatrix;
            }
            // The inversion writes straight into the cache. On failure, entry 0 becomes NaN, so
            // later calls with inverseDirty false return null without trying again.
            if (!DtsAudioUtils.invertMatrix4x4(updateMatrix, inverseMatrix)) {
                inverseMatrix[0] = Float.NaN;
                return null;
            }
        }
        return inverseMatrix;
    }

    /**
     * Rebuilds transformMatrix only while matrixDirty is set and then clears that flag. The
     * returned array is the live field, so callers see later rebuilds in it.
     */
    public final float[] updateMatrix() {
        final boolean matrixDirty = this.matrixDirty;
        final float[] transformMatrix = this.transformMatrix;
        if (matrixDirty) {
            final DrawContext layerState = this.layerState;
            long pivot = layerState.pivotOffset;
            final RenderLayer layer = layerState.layer;
            // An unspecified pivot falls back to the center of the layer
            if ((0x7FFFFFFF7FFFFFFFL & pivot) == 9205357640488583168L) {
                pivot = Preconditions.center(Millis.toSize(this.size));
            }
            // The pivot holds two float bit patterns: x in the high 32 bits and y in the low 32
            // bits.
            final float pivotX = Float.intBitsToFloat((int)(pivot >> 32));
            final float pivotY = Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL));
            final float translationX = layer.getTranslationX();
            final float translationY = layer.getTranslationY();
            final float rotationX = layer.getRotationX();
            final float rotationY = layer.getRotationY();
            final float rotationZ = layer.getRotationZ();
            final float scaleX = layer.getScaleX();
            final float scaleY = layer.getScaleY();
            // Rotations are given in degrees and converted with pi/180. The translation vector is
            // turned by rotationX and then by rotationY, but never by rotationZ.
            final double radiansX = rotationX * 0.017453292519943295;
            final float sinX = (float)Math.sin(radiansX);
            final float cosX = (float)Math.cos(radiansX);
            final float negSinX = -sinX;
            final float rotatedY = translationY * cosX - 0.0F * sinX;
            final float rotatedZ = 0.0F * cosX + translationY * sinX;
            final double radiansY = rotationY * 0.017453292519943295;
            final float sinY = (float)Math.sin(radiansY);
            final float cosY = (float)Math.cos(radiansY);
            final float negSinY = -sinY;
            final float sinXsinY = sinX * sinY;
            final float sinXcosY = sinX * cosY;
            final float cosXsinY = cosX * sinY;
            final float cosXcosY = cosX * cosY;
            final float rotatedX = rotatedZ * sinY + translationX * cosY;
            final float finalZ = rotatedZ * cosY + -translationX * sinY;
            final double radiansZ = rotationZ * 0.017453292519943295;
            final float sinZ = (float)Math.sin(radiansZ);
            final float cosZ = (float)Math.cos(radiansZ);
            final float negSinZ = -sinZ;
            // Entries 0 to 2 carry scaleX, entries 4 to 6 carry scaleY, and entries 8 to 10 carry
            // no scale factor.
            final float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            final float m01 = sinZ * cosX * scaleX;
            final float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            final float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            final float m11 = cosX * cosZ * scaleY;
            final float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            final float m20 = cosXsinY * 1.0F;
            final float m21 = negSinX * 1.0F;
            final float m22 = cosXcosY * 1.0F;
            if (transformMatrix.length >= 16) {
                transformMatrix[0] = m00;
                transformMatrix[1] = m01;
                transformMatrix[2] = m02;
                transformMatrix[3] = 0.0f;
                transformMatrix[4] = m10;
                transformMatrix[5] = m11;
                transformMatrix[6] = m12;
                transformMatrix[7] = 0.0f;
                transformMatrix[8] = m20;
                transformMatrix[9] = m21;
                transformMatrix[10] = m22;
                transformMatrix[11] = 0.0f;
                final float negPivotX = -pivotX;
                // For x and y, the translation equals the matrix applied to minus the pivot, plus
                // the pivot, plus the rotated translation, so rotation and scale happen about the
                // pivot. With no rotation, unit scale and translation (10, 5), entries 12 and 13
                // come out as 10 and 5 whatever the pivot is.
                transformMatrix[12] = m00 * negPivotX - pivotY * m10 + rotatedX + pivotX;
                transformMatrix[13] = m01 * negPivotX - pivotY * m11 + rotatedY + pivotY;
                transformMatrix[14] = negPivotX * m02 - pivotY * m12 + finalZ;
                transformMatrix[15] = 1.0f;
            }
            this.matrixDirty = false;
            this.inverseValid = AppHelpers3.isIdentity(transformMatrix);
        }
        return transformMatrix;
    }

    /**
     * Does nothing while the layer is already dirty or updating, so repeated calls between two
     * updateLayer runs invalidate the view only once.
     */
    public final void invalidate() {
        if (!this.dirty && !this.updating) {
            this.view.invalidate();
            this.setInvalidated(true);
        }
    }

    /**
     * x is packed in the high 32 bits and y in the low 32 bits. The layer moves only when the
     * position differs from layerState.topLeft, but the parent hears of the invalidated view on
     * every call.
     */
    public final void setPosition(final long position) {
        final boolean adjust = RenderView.needsAdjustment();
        final RenderView view = this.view;
        if (adjust) {
            view.adjustLayer(-4.0F);
        }
        final DrawContext layerState = this.layerState;
        if (!OffsetMath.equal(layerState.topLeft, position)) {
            layerState.topLeft = position;
            final long layerSize = layerState.size;
            layerState.layer.setPosition((int)(position >> 32), (int)(position & 0xFFFFFFFFL), layerSize);
        }
        final ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }

    /**
     * The new size is stored even when invalidate does nothing because the layer is already dirty,
     * so the next updateLayer still records with it.
     */
    public final void setSize(final long n) {
        if (!SizeMath.equal(n, this.size)) {
            if (RenderView.needsAdjustment()) {
                this.view.adjustLayer(-4.0F);
            }
            this.size = n;
            this.invalidate();
        }
    }

    /**
     * Only an actual change of the flag touches the lists. While view.isDrawingLayers is true, a
     * newly dirty layer goes to postponedLayers, which is created on first need, and clearing the
     * flag leaves both lists as they are. Otherwise, marking adds to dirtyLayers, and clearing
     * removes from dirtyLayers and postponedLayers.
     */
    public final void setInvalidated(final boolean dirty) {
        if (dirty != this.dirty) {
            this.dirty = dirty;
            final RenderView view = this.view;
            final LayerList j = view.dirtyLayers;
            final boolean l = view.isDrawingLayers;
            if (!dirty) {
                if (!l) {
                    j.remove(this);
                    final LayerList k = view.postponedLayers;
                    if (k != null) {
                        k.remove(this);
                    }
                }
            }
            else if (!l) {
                j.add(this);
            }
            else {
                LayerList postponed = view.postponedLayers;
                if (postponed == null) {
                    postponed = new LayerList();
                    view.postponedLayers = postponed;
                }
                postponed.add(this);
            }
        }
    }

    public final void updateLayer() {
        RenderView.needsAdjustment();
        if (this.dirty) {
            // The pivot is pushed to the layer only when TransformOrigin.a(transformOrigin,
            // Center) is false and layerState.size differs from size. For example, origin (0.25,
            // 1.0) with size 200 by 100 gives the pivot (50, 100).
            if (!TransformOrigin.a(this.transformOrigin, TransformOrigin.Center) && !SizeMath.equal(this.layerState.size, this.size)) {
                final DrawContext layerState = this.layerState;
                final float pivotX = Float.intBitsToFloat((int)(this.transformOrigin >> 32)) * (int)(this.size >> 32);
                final float pivotY = Float.intBitsToFloat((int)(this.transformOrigin & 0xFFFFFFFFL)) * (int)(this.size & 0xFFFFFFFFL);
                final long pivot = (long)Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL;
                if (!SummaryEvent.equal(layerState.pivotOffset, pivot)) {
                    layerState.pivotOffset = pivot;
                    layerState.layer.setPivotOffset(pivot);
                }
            }
            // The dirty flag is cleared only after record, which also drops this layer from the
            // view's lists and lets invalidate act again.
            this.layerState.record(this.drawScope, this.layoutDirection, this.size, this.invalidator);
            this.setInvalidated(false);
        }
    }
}
