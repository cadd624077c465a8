package unnamed;

import app.belsalor.core.RecordSummary;

/**
 * EditFieldAction's kind 5, moved out verbatim and left out of the build: it stores a SummaryEntry,
 * and SummaryEntry and ItemState exist nowhere; its caller (ComposeContentLambdaKinds) is out.
 */
final class EditFieldActionKinds {
   static Object kinds(byte kind, MutableLiveData valueHolder, Object first, Object second, EmptyMarker empty, Unit unit) {
      switch (kind) {
         case 5: {
            RecordSummary summary = (RecordSummary)first;
            ItemState state = (ItemState)second;
            // Not a composable body: every call replaces the holder's value with a new
            // SummaryEntry, even if equal to the old one.
            valueHolder.setValue(new SummaryEntry(summary, state.value));
            return unit;
         }
      }
      return unit;
   }
}
