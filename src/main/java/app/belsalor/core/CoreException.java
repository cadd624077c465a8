/*
 * A sealed exception with four variants that a failed core call is turned into. ErrorHandler.lift
 * hands the error buffer to FfiConverterTypeCoreError, which builds one of Service, Offline,
 * Storage or Invalid from it. Each variant keeps the values read from that buffer in final fields
 * and exposes them through getters, and its getMessage joins them as key=value pairs. The base
 * constructor is private, so construction goes through the public marker constructor, which every
 * variant calls with null.
 */
package app.belsalor.core;

import kotlin.UInt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The error every fallible core call throws: a server answer (Service), no connection (Offline),
 * a local storage failure (Storage) or a rejected argument (Invalid). Tags on the wire are 1..4.
 */
public abstract sealed class CoreException extends Exception
        permits CoreException.Service, CoreException.Offline, CoreException.Storage, CoreException.Invalid {
    /**
     * One shared handler instance, built through the marker constructor because the no-argument
     * one is private; it holds no state, so this single instance can serve every call.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private CoreException() {
    }

    /**
     * The marker is ignored. It only gives this constructor a signature distinct from the private
     * one, and every variant reaches the base class through it with super(null).
     */
    public CoreException(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Service extends CoreException {
        private final short status;
        private final String code;
        private final String text;
        private final UInt retryAfterS;
        private final String minVersion;

        public Service(short status, String code, String text, UInt retryAfterS, String minVersion) {
            super(null);
            this.status = status;
            this.code = code;
            this.text = text;
            this.retryAfterS = retryAfterS;
            this.minVersion = minVersion;
        }

        /** The HTTP status, an unsigned 16-bit value. */
        public final short getStatus_Mh2AYeg() {
            return this.status;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getText() {
            return this.text;
        }

        public final UInt getRetryAfterS_0hXNFcg() {
            return this.retryAfterS;
        }

        public final String getMinVersion() {
            return this.minVersion;
        }

        @Override
        public String getMessage() {
            // The status goes through Short.toUnsignedInt so codes above 32767 stay positive: a
            // stored short of -1 prints as 65535. String concatenation prints any null field as
            // null instead of failing.
            return "status=" + Short.toUnsignedInt(this.status) + ", code=" + this.code + ", text=" + this.text
                    + ", retryAfterS=" + this.retryAfterS + ", minVersion=" + this.minVersion;
        }
    }

    public static final class Offline extends CoreException {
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

    public static final class Storage extends CoreException {
        private final String text;

        public Storage(String text) {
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

    public static final class Invalid extends CoreException {
        private final String text;

        public Invalid(String text) {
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

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<CoreException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public CoreException lift(RustBuffer.ByValue errorBuf) {
            // The variant and its fields come entirely from FfiConverterTypeCoreError's reading of
            // the buffer; this handler adds no mapping of its own.
            return FfiConverterTypeCoreError.INSTANCE.lift(errorBuf);
        }
    }
}
