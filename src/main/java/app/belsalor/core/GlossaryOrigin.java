package app.belsalor.core;

import unnamed.DefaultMarker;
import unnamed.ObservableList;
import unnamed.Modifiers;

public enum GlossaryOrigin {
   TRANSLATE,
   CLASSROOM,
   LISTEN,
   IMPORT;

   private static final ObservableList ENTRIES;
   public static final Companion Companion;

   public static ObservableList getEntries() {
      return ENTRIES;
   }

   static {
      // ENTRIES follows values(), so it keeps declaration order; inserting or reordering constants
      // shifts every later position.
      GlossaryOrigin[] origins = values();
      ENTRIES = Modifiers.enumEntries(origins);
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
