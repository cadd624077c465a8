/*
 * Interface for the host side, with a long millisecond count from continuousMs and an int minute
 * offset for a given long timestamp; COMPANION is a shared empty singleton.
 */
package app.belsalor.core;

public interface Host {
   Companion COMPANION = Companion.$$INSTANCE;

   long continuousMs();

   int utcOffsetMinutes(long timestamp);

   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();

      private Companion() {
      }
   }
}
