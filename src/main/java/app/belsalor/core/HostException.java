/*
 * Exception type with one case, Failed, which carries a text string and reports it as "text="
 * followed by the text. The static ErrorHandler turns an error buffer from a native call into a
 * HostException. It does this by delegating to FfiConverterTypeHostError and casting the result.
 * Subclasses go through the constructor that takes a DefaultConstructorMarker and pass null.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HostException extends Exception {
   public static final ErrorHandler ErrorHandler = new ErrorHandler((DefaultConstructorMarker)null);

   private HostException() {
   }

   public HostException(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Failed extends HostException {
      private final String text;

      public Failed(String text) {
         super((DefaultConstructorMarker)null);
         this.text = text;
      }

      public final String getText() {
         return this.text;
      }

      @Override
      public String getMessage() {
         // A null text produces the message "text=null".
         return Intrinsics.stringPlus("text=", this.text);
      }
   }

   public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<HostException> {
      private ErrorHandler() {
      }

      public ErrorHandler(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      public HostException lift(RustBuffer.ByValue errorBuf) {
         // The cast expects the host-error converter to return a HostException subclass, and any
         // other type would throw ClassCastException.
         return (HostException)((FfiConverterRustBuffer)FfiConverterTypeHostError.INSTANCE).lift(errorBuf);
      }
   }
}
