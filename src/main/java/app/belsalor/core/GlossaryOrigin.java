/*
 * Closed set of four constants. The static initializer wraps values() in an EnumEntries list, kept
 * in declaration order and exposed through getEntries, and it also builds an empty Companion.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GlossaryOrigin {
   TRANSLATE,
   CLASSROOM,
   LISTEN,
   IMPORT;

   private static final EnumEntries ENTRIES;
   public static final Companion Companion;

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   static {
      GlossaryOrigin[] origins = values();
      // Ordinals and entry positions both follow declaration order, so inserting or moving a
      // constant shifts them.
      ENTRIES = EnumEntriesKt.enumEntries(origins);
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
