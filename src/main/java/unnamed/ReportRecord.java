package unnamed;

import app.belsalor.core.ReportWords;

public final class ReportRecord {
   public final sq1 source;
   public final long timestamp;
   public final ReportWords words;
   public final pl2 pendingState;
   public final pl2 flagState;

   public ReportRecord(sq1 source, long timestamp, ReportWords words, boolean flag) {
      // words may not be null. pendingState starts as null, and flagState starts at the given
      // flag.
      words.getClass();
      this.source = source;
      this.timestamp = timestamp;
      this.words = words;
      this.pendingState = CoroutineDebug.createState(null);
      this.flagState = CoroutineDebug.createState(flag);
   }
}
