/*
 * Exception type with two cases, NotAFile and TooNew, each carrying a text string that is reported
 * in the message as "text=" followed by the text. The static ErrorHandler turns an error buffer
 * from a native call into one of these cases. It does this by delegating to
 * FfiConverterTypeFileError and casting the result to FileException. Subclasses reach the private
 * no-argument constructor through the constructor that takes a DefaultConstructorMarker, to which
 * they pass null.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileException extends Exception {
   /**
    * It is created once at class load and shared, so every failing call uses the same handler.
    */
   public static final ErrorHandler ErrorHandler = new ErrorHandler((DefaultConstructorMarker)null);

   private FileException() {
   }

   public FileException(DefaultConstructorMarker marker) {
      this();
   }

   public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FileException> {
      private ErrorHandler() {
      }

      public ErrorHandler(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      public FileException lift(RustBuffer.ByValue errorBuf) {
         // The cast relies on the file-error converter producing a FileException subclass, and any
         // other result would throw ClassCastException.
         return (FileException)((FfiConverterRustBuffer)FfiConverterTypeFileError.INSTANCE).lift(errorBuf);
      }
   }

   public static final class NotAFile extends FileException {
      private final String text;

      public NotAFile(String text) {
         super((DefaultConstructorMarker)null);
         this.text = text;
      }

      public final String getText() {
         return this.text;
      }

      @Override
      public String getMessage() {
         // stringPlus appends the text, so a null text gives the message "text=null".
         return Intrinsics.stringPlus("text=", this.text);
      }
   }

   public static final class TooNew extends FileException {
      private final String text;

      public TooNew(String text) {
         super((DefaultConstructorMarker)null);
         this.text = text;
      }

      public final String getText() {
         return this.text;
      }

      @Override
      public String getMessage() {
         return Intrinsics.stringPlus("text=", this.text);
      }
   }
}
