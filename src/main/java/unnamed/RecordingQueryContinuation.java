/*
 * A continuation frame for RecordingWindowsViewModel.loadDocuments. Its fields keep the
 * coroutine's locals and label between suspensions. invokeSuspend stores the resumed result, sets
 * the label's sign bit, and reenters loadDocuments with null arguments and this frame.
 */
package unnamed;

import app.belsalor.core.CoreInterface;
import app.belsalor.core.RecordQuery;

public final class RecordingQueryContinuation extends ContinuationFrame {
   public CoreInterface core;
   public RecordingStore store;
   public RecordQuery query;
   public Object firstSpill;
   public Object secondSpill;
   public RecordingStore nextStore;
   public Object result;
   public int label;

   public RecordingQueryContinuation(ContinuationHandle completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return RecordingWindowsViewModel.loadDocuments(null, null, this);
   }
}
