/*
 * Holds a report's source, timestamp and words, plus two Compose states: one starts at null and
 * one at the given flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.belsalor.core.AiContent;
import app.belsalor.core.ReportWords;

public final class ReportRecord {
   public final AiContent source;
   public final long timestamp;
   public final ReportWords words;
   public final MutableState pendingState;
   public final MutableState flagState;

   public ReportRecord(AiContent source, long timestamp, ReportWords words, boolean flag) {
      // A null words argument throws NullPointerException here, while source gets no check.
      words.getClass();
      this.source = source;
      this.timestamp = timestamp;
      this.words = words;
      // With structural equality, writing an equal value is not seen as a change.
      this.pendingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.flagState = SnapshotStateKt.mutableStateOf(flag, SnapshotStateKt.structuralEqualityPolicy());
   }
}
