/*
 * A sealed exception for the AAC encoder with two variants: Unsupported, which carries no data,
 * and Failed, which keeps a text. ErrorHandler.lift has FfiConverterTypeEncoderError build either
 * variant from an error buffer. As in CoreException, both variants call the public marker
 * constructor with null, and that constructor forwards to the private one.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Why the app's AAC encoder failed. Tags on the wire: 1 Unsupported, 2 Failed.
 */
public abstract sealed class EncoderException extends Exception
        permits EncoderException.Unsupported, EncoderException.Failed {
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private EncoderException() {
    }

    public EncoderException(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Unsupported extends EncoderException {
        public Unsupported() {
            super(null);
        }

        @Override
        public String getMessage() {
            // Unsupported has no fields, so its message has nothing to report and is the same for
            // every instance.
            return "";
        }
    }

    public static final class Failed extends EncoderException {
        private final String text;

        public Failed(String text) {
            super(null);
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public String getMessage() {
            return "text=" + this.text;
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<EncoderException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public EncoderException lift(RustBuffer.ByValue errorBuf) {
            // Which variant comes back, and the Failed text, are decided by
            // FfiConverterTypeEncoderError's reading of the buffer.
            return FfiConverterTypeEncoderError.INSTANCE.lift(errorBuf);
        }
    }
}
