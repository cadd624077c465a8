package app.belsalor.core;

import unnamed.DefaultMarker;
import unnamed.ObservableList;
import unnamed.Modifiers;

public enum GapReason {
   HIDDEN,
   MIC,
   NETWORK,
   QUIET,
   LOCKED,
   NO_CAPTIONS;

   private static final ObservableList ENTRIES;
   public static final Companion Companion;

   public static ObservableList getEntries() {
      return ENTRIES;
   }

   static {
      // ENTRIES is built from values(), so it lists the constants in declaration order; reordering
      // them changes that list.
      GapReason[] reasons = values();
      ENTRIES = Modifiers.enumEntries(reasons);
      Companion = new Companion((DefaultMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultMarker marker) {
         this();
      }
   }
}
