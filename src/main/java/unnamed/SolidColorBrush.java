/*
 * Paints with one fixed colour. Method a sets paint.h to 1.0, applies the colour (changed when
 * alpha is not 1.0) and clears any shader. Equality, hashing and toString all use the stored long
 * colour.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColorBrush extends tq {
   public final long color;

   public SolidColorBrush(long color) {
      this.color = color;
   }

   @Override
   public final void a(float alpha, long size, by3 paint) {
      paint.h(1.0F);
      long color = this.color;
      long applied = color;
      if (alpha != 1.0F) {
         // For alpha 0.5, the value of px.c(color) is halved and passed with the colour to px.b.
         applied = px.b(color, px.c(color) * alpha);
      }

      paint.j(applied);
      if ((Shader)paint.l != null) {
         paint.n(null);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SolidColorBrush)) {
         return false;
      } else {
         long otherColor = ((SolidColorBrush)other).color;
         int colorTag = px.h;
         return LongBox.a(this.color, otherColor);
      }
   }

   @Override
   public final int hashCode() {
      int colorTag = px.h;
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      return zj2.h("SolidColor(value=", px.h(this.color), ")");
   }
}
