/*
 * An abstract checked exception with one nested subtype, Failed, which carries a text string.
 * ErrorHandler turns a native error buffer into a ListenerException by handing it to
 * FfiConverterTypeListenerError and casting the result. The static ErrorHandler field holds the
 * one shared handler.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListenerException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    public ListenerException(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Failed extends ListenerException {
        private final String text;

        public Failed(String text) {
            super(null);
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            // No message is passed up to Exception, so this override is the only message: it puts
            // text= before the text, giving text=null when text is null.
            return Intrinsics.stringPlus("text=", this.text);
        }
    }

    private ListenerException() {
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<ListenerException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override // app.belsalor.core.UniffiRustCallStatusErrorHandler
        public ListenerException lift(RustBuffer.ByValue errorBuf) {
            return (ListenerException) FfiConverterTypeListenerError.INSTANCE.lift(errorBuf);
        }
    }
}
