/*
 * An immutable pair of styled text and the offset mapping between original and displayed
 * positions, with value equality over both fields.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.jvm.internal.Intrinsics;

public final class TransformedTextData {
   public final AnnotatedString text;
   public final OffsetMapping offsetMapping;

   public TransformedTextData(AnnotatedString text, OffsetMapping offsetMapping) {
      this.text = text;
      this.offsetMapping = offsetMapping;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof TransformedTextData) {
         TransformedTextData that = (TransformedTextData)other;
         // text is compared in a null-tolerant way, but offsetMapping is dereferenced on this
         // side, so it must be non-null; equality then rests on the mapping's own equals.
         if (Intrinsics.areEqual(this.text, that.text) && this.offsetMapping.equals(that.offsetMapping)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Combines the same two fields that equals compares, so equal instances hash alike; a null
      // text throws here.
      return this.text.hashCode() * 31 + this.offsetMapping.hashCode();
   }

   public String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
   }
}
