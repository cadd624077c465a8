/*
 * Holds Media3 metadata entries with a presentation time in microseconds, where
 * -9223372036854775807L marks the time as unset. withEntries and concat build a new instance that
 * appends entries after the current ones and keeps this time, or return this when nothing is
 * added. equals and hashCode use the entry order and the time together.
 */
package unnamed;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.Util;
import com.google.common.primitives.Longs;

import java.util.Arrays;
import java.util.List;

public final class TimedEntries {
   public final Metadata.Entry[] entries;
   public final long presentationTimeUs;

   public TimedEntries(List entries) {
      // The list is copied into an array, and the time is left unset.
      this((Metadata.Entry[]) entries.toArray(new Metadata.Entry[0]));
   }

   public TimedEntries(long presentationTimeUs, Metadata.Entry... entries) {
      this.presentationTimeUs = presentationTimeUs;
      this.entries = entries;
   }

   public TimedEntries(Metadata.Entry... entries) {
      this(-9223372036854775807L, entries);
   }

   public final TimedEntries withEntries(Metadata.Entry... added) {
      if (added.length == 0) {
         return this;
      } else {
         String tag = Util.DEVICE;
         Metadata.Entry[] current = this.entries;
         // For example, 2 current entries and 1 added entry give a 3-slot array with the added
         // entry at index 2.
         Metadata.Entry[] merged = Arrays.copyOf(current, current.length + added.length);
         System.arraycopy(added, 0, merged, current.length, added.length);
         return new TimedEntries(this.presentationTimeUs, merged);
      }
   }

   public final TimedEntries concat(TimedEntries other) {
      // A null argument returns this. The other instance's time is always dropped.
      if (other == null) {
         return this;
      } else {
         return this.withEntries(other.entries);
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null) {
         if (TimedEntries.class == o.getClass()) {
            TimedEntries other = (TimedEntries) o;
            if (Arrays.equals(this.entries, other.entries) && this.presentationTimeUs == other.presentationTimeUs) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = Arrays.hashCode(this.entries);
      long time = this.presentationTimeUs;
      return Longs.hashCode(time) + hash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("entries=").append(Arrays.toString(this.entries));
      long time = this.presentationTimeUs;
      // the presentation time is only shown when it is set
      return builder.append(time == -9223372036854775807L ? "" : ", presentationTimeUs=" + time)
            .toString();
   }
}
