package app.belsalor.core;

import unnamed.DefaultMarker;
import unnamed.StringConcat;

/**
 * Base type for host errors; Failed is the only subclass here.
 */
public abstract class HostException extends Exception {
   public static final ErrorHandler ErrorHandler = new ErrorHandler((DefaultMarker)null);

   private HostException() {
   }

   public HostException(DefaultMarker marker) {
      this();
   }

   public static final class Failed extends HostException {
      private final String text;

      public Failed(String text) {
         super((DefaultMarker)null);
         this.text = text;
      }

      public final String getText() {
         return this.text;
      }

      @Override
      public String getMessage() {
         // The message is "text=" followed by the carried text.
         return StringConcat.concat("text=", this.text);
      }
   }

   public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<HostException> {
      private ErrorHandler() {
      }

      public ErrorHandler(DefaultMarker marker) {
         this();
      }

      @Override
      public HostException lift(RustBuffer.ByValue errorBuf) {
         // Decoding is delegated to FfiConverterTypeHostError; the cast throws if that converter
         // returns anything other than a HostException.
         return (HostException)((FfiConverterRustBuffer)FfiConverterTypeHostError.INSTANCE).lift(errorBuf);
      }
   }
}
