/*
 * Draws or acts on a value according to a mode byte: apply casts its argument to a different type
 * per mode and uses the stored long value with it. Modes 1, 2, 7, 8, 11 to 14, 16 and 18 draw on a
 * canvas, working out sizes in dp and packing each point or size as two float bit patterns, x in
 * the high 32 bits and y in the low ones. Mode 0 builds an effect from half the width, mode 3
 * resumes a continuation, mode 4 tests a time gap, mode 5 subscribes an anchor event and mode 6
 * writes a preference.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.List;

/**
 * CanvasEffectFunction's kinds 0-8, 11-14, 16 and 18, moved here verbatim. Left out of the build: they
 * draw over CanvasScope, ModifierScope, RectDrawing, ShaderPath, RenderEffect2 and other names that
 * no file holds; no screen in the build creates these kinds.
 */
final class CanvasEffectFunctionKinds {
   /**
    * Chooses which case of apply runs; modes 9, 10, 15 and 17 and any other value fall through to
    * the plain unit result.
    */
   public final byte mode;
   /**
    * The long each mode works with: the color given to the drawing calls (mode 11 fades it), the
    * argument given to the action in mode 3, the later time in mode 4 and the stored preference
    * value in mode 6.
    */
   public final long value;

   CanvasEffectFunctionKinds(long value, byte mode) {
      this.mode = mode;
      this.value = value;
   }

   public final Object apply(Object o) {
      long value = this.value;
      UnitValue unit = UnitValue.INSTANCE;
      switch (mode) {
         case 0: {
            ModifierScope scope = (ModifierScope) o;
            // The high 32 bits of the size hold the width, so the radius is half the width.
            float radius = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) / 2.0F;
            ShaderPath shader = ResourceKt.createShader(scope, radius);
            RenderEffect2 effect = new RenderEffect2(5, value);
            return scope.applyEffect(new ScaleEffect(radius, shader, effect, (byte) 0));
         }
         case 1: {
            CanvasScope canvas = (CanvasScope) o;
            CanvasScope.drawDefaultRect(canvas, value, 0.0F, 0L, null, 126);
            return unit;
         }
         case 2: {
            CanvasScope canvas = (CanvasScope) o;
            RectDrawing.drawInsetRect(canvas, value, 1.0F, 1.0F);
            return unit;
         }
         case 3: {
            PendingCallback callback = (PendingCallback) o;
            Transform2 action = callback.action;
            // Does nothing unless both the action and the continuation are present; a throwing
            // action resumes the continuation with a FailureResult instead of a value.
            if (action != null) {
               ResumableContinuation continuation = callback.continuation;
               if (continuation != null) {
                  Object result;
                  try {
                     result = action.apply(value);
                  } catch (Throwable e) {
                     result = new FailureResult(e);
                  }
                  continuation.resumeWith(result);
               }
            }
            return unit;
         }
         case 4: {
            TimedSample sample = (TimedSample) o;
            // True once value is at least 150 past the sample's timestamp: value 1200 and
            // timestamp 1000 give true, 1100 gives false.
            return value - sample.timestamp >= 150L;
         }
         case 5: {
            EventCollector collector = (EventCollector) o;
            collector.subscribe(TrackingKeys.DEFAULT, new AnchorEvent(CursorMode.Cursor, value, AnchorPosition.Middle, true));
            return unit;
         }
         case 6: {
            PreferenceEditor editor = (PreferenceEditor) o;
            // Stores value under the site-update-seen key; the editor's commit is left to the
            // caller.
            editor.putLong(SettingsStore.siteUpdateSeenKey, value);
            return unit;
         }
         case 7: {
            CanvasScope canvas = (CanvasScope) o;
            CanvasScope.drawDefaultRect(canvas, value, 0.0F, 0L, null, 126);
            return unit;
         }
         case 8: {
            CanvasScope canvas = (CanvasScope) o;
            // Draws a full-width bar 40 dp tall, centered vertically, with corners of half its
            // height, so both ends are round.
            float barHeight = canvas.toPx(40.0F);
            // offsets and sizes are packed as two float bit patterns (x high, y low)
            long topLeft = Float.floatToRawIntBits((Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) - barHeight) / 2.0F)
                  & 0xffffffffL;
            // The top-left has x 0 (empty high bits) and y (height - bar) / 2: a 100 px canvas
            // with a 40 px bar gives 30.
            long size = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32))) << 32
                  | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
            float corner = barHeight / 2.0F;
            long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
            CanvasScope.drawDefaultRoundRect(canvas, value, topLeft, size, cornerRadius, null, 0.0F, 240);
            return unit;
         }
         case 11: {
            CanvasScope canvas = (CanvasScope) o;
            ColorValue[] colors = new ColorValue[2];
            // Fills a circle with a gradient from value at 22% alpha to the fallback color; the
            // radius is half the smaller side and it is centered on the canvas.
            long faded = ColorValue.withAlpha(value, 0.22F);
            colors[0] = new ColorValue(faded);
            long fallback = ColorValue.fallback;
            colors[1] = new ColorValue(fallback);
            List list = UtilityHelpers.listOfNonEmpty(colors);
            canvas.drawCircle(new GradientBrush(list), Size2.minDimension(canvas.getSize()) / 2.0F, canvas.getCenter());
            return unit;
         }
         case 12: {
            CanvasScope canvas = (CanvasScope) o;
            // A dashed line of width 1 from (0, mid-height) to (width, mid-height), with 3 dp
            // dashes and 3 dp gaps.
            float centerY = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) / 2.0F;
            long start = Float.floatToRawIntBits(centerY) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32))) << 32
                  | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            float[] intervals = {canvas.toPx(3.0F), canvas.toPx(3.0F)};
            DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
            PathEffectHolder pathEffect = new PathEffectHolder(effect);
            CanvasScope.drawDefaultDashed(canvas, value, start, end, 1.0F, pathEffect, 464);
            return unit;
         }
         case 13: {
            CanvasScope canvas = (CanvasScope) o;
            // A 3 dp wide rounded bar placed 12 dp to the left of the canvas and 3 dp from its
            // top, so it sits outside the canvas bounds.
            float left = -canvas.toPx(12.0F);
            float top = canvas.toPx(3.0F);
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = canvas.toPx(3.0F);
            float height = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) - canvas.toPx(6.0F);
            float minHeight = canvas.toPx(3.0F);
            // The height is the canvas height less 6 dp, but never under 3 dp: 20 dp gives 14 dp,
            // 8 dp gives 2 dp, which is raised to 3 dp.
            float clampedHeight = height < minHeight ? minHeight : height;
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(clampedHeight) & 0xffffffffL;
            float corner = canvas.toPx(2.0F);
            long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
            CanvasScope.drawDefaultRoundRect(canvas, value, topLeft, size, cornerRadius, null, 0.0F, 240);
            return unit;
         }
         case 14: {
            CanvasScope canvas = (CanvasScope) o;
            CanvasScope.drawDefaultRect(canvas, value, 0.0F, 0L, null, 126);
            return unit;
         }
         case 16: {
            CanvasScope canvas = (CanvasScope) o;
            RowComponentsKt.drawRangeBar(canvas, value, 0.0F, Float.intBitsToFloat((int) (canvas.getSize() >> 32)));
            return unit;
         }
         case 18: {
            CanvasScope canvas = (CanvasScope) o;
            // A bar at the top-left corner, 3 dp wide and the full canvas height, with 2 dp
            // rounded corners.
            float width = canvas.toPx(3.0F);
            float height = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL));
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            float corner = canvas.toPx(2.0F);
            long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
            CanvasScope.drawDefaultRoundRect(canvas, value, 0L, size, cornerRadius, null, 0.0F, 240);
            return unit;
         }
      }
      return unit;
   }
}
