/*
 * Immutable record tying a Timeline to an int index and a long timestamp, set once in the
 * constructor.
 */
package unnamed;
import androidx.media3.common.Timeline;

public final class OffsetRecord {
   public final Timeline anchor;
   public final int index;
   public final long timestamp;

   public OffsetRecord(Timeline anchor, int index, long timestamp) {
      this.anchor = anchor;
      this.index = index;
      this.timestamp = timestamp;
   }
}
