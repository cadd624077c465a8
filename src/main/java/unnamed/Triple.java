/*
 * An immutable, serializable holder of three values with value-based equality, hashing and a "(a,
 * b, c)" string form.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
   public final Object first;
   public final Object second;
   public final Object third;

   public Triple(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof Triple) {
         Triple that = (Triple)other;
         // first and third go through Comparison.isEqual, while second is dereferenced directly,
         // so second must be non-null here and in hashCode.
         if (Comparison.isEqual(this.first, that.first) && this.second.equals(that.second) && Comparison.isEqual(this.third, that.third)) {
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
      int firstHash;
      if (this.first == null) {
         firstHash = 0;
      } else {
         firstHash = this.first.hashCode();
      }

      int secondHash = this.second.hashCode();
      int thirdHash = 0;
      if (this.third != null) {
         thirdHash = this.third.hashCode();
      }

      // Example: hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026; a null first or third adds
      // 0.
      return (firstHash * 31 + secondHash) * 31 + thirdHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("(");
      builder.append(this.first);
      builder.append(", ");
      builder.append(this.second);
      builder.append(", ");
      builder.append(this.third);
      builder.append(')');
      // Null fields print as null, for example "(null, x, null)".
      return builder.toString();
   }
}
