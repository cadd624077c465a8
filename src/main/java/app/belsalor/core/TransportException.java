/*
 * Models the four ways a Transport call can fail as a sealed exception hierarchy, so callers can
 * switch over a closed set of subclasses. Offline and Other carry a text that getMessage reports
 * as "text=" followed by it, while Timeout and Cancelled carry nothing and report an empty
 * message. The shared ErrorHandler turns the error buffer of a failed native call into one of
 * these subclasses.
 */
package app.belsalor.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Why the app's Transport could not do what the core asked. Tags on the wire: 1 Offline,
 * 2 Timeout, 3 Cancelled, 4 Other.
 */
public abstract sealed class TransportException extends Exception
        permits TransportException.Offline, TransportException.Timeout, TransportException.Cancelled, TransportException.Other {
    /**
     * Passed to uniffiRustCallWithError by TransportImpl.fetch and openSocket, so a failed
     * Rust-side transport call is thrown as one of the subclasses below.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private TransportException() {
    }

    public TransportException(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Offline extends TransportException {
        private final String text;

        public Offline(String text) {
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

    public static final class Timeout extends TransportException {
        public Timeout() {
            super(null);
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Cancelled extends TransportException {
        public Cancelled() {
            super(null);
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Other extends TransportException {
        private final String text;

        public Other(String text) {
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

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<TransportException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public TransportException lift(RustBuffer.ByValue errorBuf) {
            // The converter reads the buffer and picks the subclass; this handler adds no logic of
            // its own.
            return FfiConverterTypeTransportError.INSTANCE.lift(errorBuf);
        }
    }
}
