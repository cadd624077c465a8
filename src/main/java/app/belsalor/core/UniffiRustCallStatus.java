/*
 * Mirrors a native call status as a one-byte code plus an error buffer. The code is tested against
 * three values: 0 for success, 1 for error and 2 for panic. Any other value makes all three
 * predicates false. Companion.create builds a by-value status from a code and a buffer.
 */
package app.belsalor.core;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Native layout order: the code byte first, then the buffer.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public final boolean isSuccess() {
        return this.code == 0;
    }

    public final boolean isError() {
        return this.code == 1;
    }

    public final boolean isPanic() {
        return this.code == 2;
    }

    public static final UniffiRustCallStatus.Companion Companion = new Companion(null);

    public byte code;

    // Starts as an empty by-value buffer, so a fresh status never holds a null buffer.
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    public static final class Companion {
        /**
         * Stores errorBuf by reference; the caller's buffer becomes the status's buffer.
         */
        public final UniffiRustCallStatus.ByValue create(byte code, RustBuffer.ByValue errorBuf) {
            UniffiRustCallStatus.ByValue status = new UniffiRustCallStatus.ByValue();
            status.code = code;
            status.error_buf = errorBuf;
            return status;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
