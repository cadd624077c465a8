/*
 * Turns a scale, a threshold and an optional key into a g34. The key looks up an fd spec through
 * pair.first. Three cases choose the result: the shared ce0.j, a zc3, or an xt2 holding a gw0.
 * That result is then wrapped in an xt2 carrying a MetadataHolder tagged 15. Equality and hashing
 * use all three fields.
 */
package unnamed;

public final class ScaledCompressor implements nv0 {
   public final float scale;
   public final float threshold;
   public final Object key;

   public ScaledCompressor(float scale, float threshold, Object key) {
      this.scale = scale;
      this.threshold = threshold;
      this.key = key;
   }

   @Override
   public final g34 a(ValuePair pair) {
      fd spec = null;
      Object key = this.key;
      if (key != null) {
         spec = (fd)pair.first.a(key);
      }

      int[] table = h34.a;
      float scale = this.scale;
      float threshold = this.threshold;
      Object result;
      // The default parameters without a keyed spec map to a shared instance.
      if (spec == null && scale == 1.0F && threshold == 1500.0F) {
         result = ce0.j;
      } else if (spec != null) {
         result = new zc3(spec, scale, threshold);
      } else {
         // Reached with no spec and non-default numbers, e.g. scale 2.0 with threshold 1500.0.
         xt2 holder = new xt2();
         holder.j = new gw0(scale, threshold);
         result = holder;
      }

      xt2 wrapper = new xt2();
      wrapper.j = new MetadataHolder(result, (byte)15);
      return wrapper;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ScaledCompressor) {
         ScaledCompressor that = (ScaledCompressor)other;
         if (that.scale == this.scale && that.threshold == this.threshold && Comparison.f(that.key, this.key)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Object key = this.key;
      int keyHash;
      if (key != null) {
         keyHash = key.hashCode();
      } else {
         keyHash = 0;
      }

      int combined = zj2.a(this.scale, keyHash * 31, 31);
      return Float.hashCode(this.threshold) + combined;
   }

   /**
    * The defaults 1.0 and 1500.0 give the shared ce0.j whenever no spec is found.
    */
   public ScaledCompressor(Object key) {
      this(1.0F, 1500.0F, key);
   }
}
