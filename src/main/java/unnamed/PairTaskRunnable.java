/*
 * Applies one stored change to the holder's session recordAction: mode 0 inserts the pair's
 * Integer and ItemPosition, and any other mode removes them.
 */
package unnamed;

import android.util.Pair;

public final class PairTaskRunnable implements Runnable {
   public final byte mode;
   public final SessionHolder holder;
   public final Pair pair;

   public PairTaskRunnable(SessionHolder sessionHolder, Pair pair, byte mode) {
      this.mode = mode;
      this.holder = sessionHolder;
      this.pair = pair;
   }

   @Override
   public final void run() {
      Pair pair = this.pair;
      SessionHolder holder = this.holder;
      switch (mode) {
         case 0:
            // The pair's first and second are cast without a check, so values of other types fail
            // with ClassCastException at run time.
            holder.session.recordAction.insert((Integer) pair.first, (ItemPosition) pair.second);
            return;
         default:
            holder.session.recordAction.remove((Integer) pair.first, (ItemPosition) pair.second);
            return;
      }
   }
}
