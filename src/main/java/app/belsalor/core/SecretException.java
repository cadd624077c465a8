/*
 * An abstract checked exception with one nested subtype, Failed, which carries a text string, and
 * every SecretStore method declares Failed. ErrorHandler lifts a native error buffer through
 * FfiConverterTypeSecretError and casts the result to SecretException.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SecretException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    public SecretException(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Failed extends SecretException {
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
            // Exception never receives a message here, so this override supplies the only one:
            // text= followed by the text, which reads text=null when text is null.
            return Intrinsics.stringPlus("text=", this.text);
        }
    }

    private SecretException() {
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<SecretException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override // app.belsalor.core.UniffiRustCallStatusErrorHandler
        public SecretException lift(RustBuffer.ByValue errorBuf) {
            return (SecretException) FfiConverterTypeSecretError.INSTANCE.lift(errorBuf);
        }
    }
}
