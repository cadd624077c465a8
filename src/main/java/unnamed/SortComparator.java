/*
 * Comparators chosen by a kind byte, each ordering one record type for sorting. Device rows and
 * unsent records come newest first, takes and caption pairs go by unsigned offset or sequence, map
 * entries go by a key-prefix rank, and vocabulary holders go by creation time, newest first.
 * Arguments are cast without checks, so each comparator must be given only the type its kind
 * expects.
 */
package unnamed;

import app.belsalor.core.CaptionPair;
import app.belsalor.core.Take;
import app.belsalor.core.UnsentRecord;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class SortComparator implements Comparator {
   public static final SortComparator FOCUS_ANCESTOR = new SortComparator((byte)0);
   public static final SortComparator ZONE_ORDER = new SortComparator((byte)1);
   public static final SortComparator SPAN_ORDER = new SortComparator((byte)2);
   public static final SortComparator RANK_ORDER = new SortComparator((byte)3);
   public static final SortComparator CREATED_ORDER = new SortComparator((byte)4);
   public final byte kind;

   public SortComparator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      byte kind = this.kind;
      switch (kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
            // Compose's focus, bounds and z-index orders, OkHttp's cipher-suite name order and the
            // Indexed order wait in SortComparatorKinds.java, out of the build.
            throw new UnsupportedOperationException("SortComparator kind " + kind);
         case 9: {
            // The arguments are swapped in the call, which reverses the order; compareValues ranks
            // null below any value, so rows with a null lastSeen come last.
            DeviceListRow leftSized = (DeviceListRow)first;
            DeviceListRow rightSized = (DeviceListRow)second;
            // The most recently seen row first.
            return ComparisonsKt.compareValues(rightSized.getLastSeen(), leftSized.getLastSeen());
         }
         case 10:
            // Unsigned comparison: an offset with the top bit set, such as -1L, sorts after every
            // other offset instead of before it.
            return Long.compareUnsigned(((Take)first).getOffsetMs_s_VKNKU(), ((Take)second).getOffsetMs_s_VKNKU());
         case 11:
            // Sequence numbers are compared as unsigned ints, in ascending order.
            return Integer.compareUnsigned(((CaptionPair)first).getSeq_pVg5ArA(), ((CaptionPair)second).getSeq_pVg5ArA());
         case 12: {
            UnsentRecord leftRecord = (UnsentRecord)first;
            UnsentRecord rightRecord = (UnsentRecord)second;
            // Comparing right before left puts the newest startedAt first.
            return ComparisonsKt.compareValues(rightRecord.getStartedAt(), leftRecord.getStartedAt());
         }
         case 13: {
            // keys starting with "c:" first, then non-empty keys, then empty ones
            Object leftKey = ((Map.Entry)first).getKey();
            // A null key throws a NullPointerException here, before the cast.
            leftKey.getClass();
            String leftName = (String)leftKey;
            // The prefix test is case-sensitive: "c:x" ranks 0, "C:x" and "abc" rank 1, and ""
            // ranks 2. Entries of equal rank compare as 0, so a stable sort keeps their existing
            // order.
            Integer leftRank = StringsKt.startsWith(leftName, "c:", false) ? 0 : (leftName.length() > 0 ? 1 : 2);
            Object rightKey = ((Map.Entry)second).getKey();
            rightKey.getClass();
            String rightName = (String)rightKey;
            Integer rightRank = StringsKt.startsWith(rightName, "c:", false) ? 0 : (rightName.length() > 0 ? 1 : 2);
            return ((Comparable)leftRank).compareTo(rightRank);
         }
         default:
            // Any kind above 13, or any negative kind, lands here: holders are ordered by their
            // item's creation time, newest first.
            return ComparisonsKt.compareValues(((VocabExampleHolder)second).item.getCreatedAt(), ((VocabExampleHolder)first).item.getCreatedAt());
      }
   }
}
