package unnamed;

/**
 * All fields are final, so a record never changes once built.
 */
public final class OffsetRecord {
   public final ViewState anchor;
   public final int index;
   public final long timestamp;

   public OffsetRecord(ViewState anchor, int index, long timestamp) {
      this.anchor = anchor;
      this.index = index;
      this.timestamp = timestamp;
   }
}
