/*
 * Closed set of six constants. The static initializer builds the EnumEntries list from values() in
 * declaration order, which getEntries exposes, and it also creates an empty Companion.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GapReason {
   HIDDEN,
   MIC,
   NETWORK,
   QUIET,
   LOCKED,
   NO_CAPTIONS;

   private static final EnumEntries ENTRIES;
   public static final Companion Companion;

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   static {
      GapReason[] reasons = values();
      // The entries follow declaration order, so reordering the constants changes both the
      // ordinals and the entry positions.
      ENTRIES = EnumEntriesKt.enumEntries(reasons);
      Companion = new Companion((DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
