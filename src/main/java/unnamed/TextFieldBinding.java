/*
 * A recomposition callback that redraws a hint text using the captured text, size, flags and
 * alignment.
 */
package unnamed;

public final class TextFieldBinding implements SuspendFunction {
   public final String text;
   public final float size;
   public final int styleFlags;
   public final byte alignment;

   public TextFieldBinding(String text, float size, int styleFlags, int alignment) {
      this.text = text;
      this.size = size;
      this.styleFlags = styleFlags;
      this.alignment = (byte)alignment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // Setting bit 0 forces the restarted call to run instead of skipping.
      int flags = ChangedFlagsKt.updateChangedFlags(this.styleFlags | 1);
      RecordUiKt.hintText(this.text, this.size, composer, flags, this.alignment);
      return Unit.INSTANCE;
   }
}
