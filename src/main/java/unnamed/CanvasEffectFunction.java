/*
 * Makes one draw call on the DrawScope passed to invoke, using the stored long value, with the
 * call chosen by mode. Two modes draw a circle. Four modes draw a rectangle at offset 0 whose
 * width is UiHelpers.toPx(canvas, 1.0F) and whose height is the full draw height. The listed
 * unsupported modes throw, and any other mode fills a rectangle of the full draw size. Every
 * drawing mode returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasEffectFunction implements Function1 {
   public final byte mode;
   public final long value;

   public CanvasEffectFunction(long value, byte mode) {
      this.mode = mode;
      this.value = value;
   }

   @Override
   public final Object invoke(Object o) {
      long value = this.value;
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 9: {
            DrawScope canvas = (DrawScope) o;
            UiHelpers.drawCircle(canvas, value, 0.0F, 0L, 126);
            return unit;
         }
         case 10: {
            DrawScope canvas = (DrawScope) o;
            UiHelpers.drawCircle(canvas, value, 0.0F, 0L, 126);
            return unit;
         }
         case 15: {
            DrawScope canvas = (DrawScope) o;
            // The width is the converted 1.0F, and the height is the low 32 bits of the packed
            // draw size read back as a float.
            float width = UiHelpers.toPx(canvas, 1.0F);
            float height = Float.intBitsToFloat((int) (ReaderCard.drawSize(canvas) & 0xffffffffL));
            // Packs the width into the high 32 bits and the height into the low 32, the same
            // layout the height was read from. The mask stops a float with its sign bit set from
            // filling the high word when it is widened: height bits 0xBF800000 would otherwise
            // become 0xFFFFFFFFBF800000 and overwrite the width.
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            UiHelpers.drawRect(canvas, value, 0L, size, 0.0F, 122);
            return unit;
         }
         case 17: {
            DrawScope canvas = (DrawScope) o;
            float width = UiHelpers.toPx(canvas, 1.0F);
            float height = Float.intBitsToFloat((int) (ReaderCard.drawSize(canvas) & 0xffffffffL));
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            UiHelpers.drawRect(canvas, value, 0L, size, 0.0F, 122);
            return unit;
         }
         case 19: {
            DrawScope canvas = (DrawScope) o;
            float width = UiHelpers.toPx(canvas, 1.0F);
            float height = Float.intBitsToFloat((int) (ReaderCard.drawSize(canvas) & 0xffffffffL));
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            UiHelpers.drawRect(canvas, value, 0L, size, 0.0F, 122);
            return unit;
         }
         case 20: {
            DrawScope canvas = (DrawScope) o;
            float width = UiHelpers.toPx(canvas, 1.0F);
            float height = Float.intBitsToFloat((int) (ReaderCard.drawSize(canvas) & 0xffffffffL));
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            UiHelpers.drawRect(canvas, value, 0L, size, 0.0F, 122);
            return unit;
         }
         case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 11: case 12: case 13: case 14: case 16: case 18:
            // These kinds stand in CanvasEffectFunctionKinds (left out of the build).
            throw new UnsupportedOperationException("CanvasEffectFunction kind " + mode);
         default: {
            DrawScope canvas = (DrawScope) o;
            // Uses the draw size unchanged, so the rectangle covers the whole drawing area from
            // offset 0.
            UiHelpers.drawRect(canvas, value, 0L, ReaderCard.drawSize(canvas), 0.0F, 126);
            return unit;
         }
      }
   }
}
