/*
 * Holds a one-byte return value together with a call status, in the layout JNA gives this
 * structure. Instances are built either empty, with a zero byte and a fresh status, or from
 * explicit values. uniffiSetValue$core overwrites both fields from another instance.
 */
package app.belsalor.core;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The annotation, not the declaration order, fixes the native layout: the byte comes first and the
 * status second.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU8 extends Structure {
    public UniffiForeignFutureResultU8() {
        // Mask 3 (binary 11) sets both bits, so returnValue becomes 0 and callStatus becomes a new
        // UniffiRustCallStatus.ByValue.
        this((byte) 0, null, 3, null);
    }

    // Bit 1 of i replaces b with 0, and bit 2 replaces byValue with a fresh status; for example, i
    // = 2 keeps b but never uses byValue. The last parameter is not read.
    public UniffiForeignFutureResultU8(byte b, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (byte) 0 : b, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Copies the status by reference, so both structures then share one status object.
    public final void uniffiSetValue$core(UniffiForeignFutureResultU8 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public byte returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureResultU8(byte b, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = b;
        this.callStatus = callStatus;
    }

    // Implements Structure.ByValue, so JNA copies the whole structure into a call instead of
    // passing a pointer to it.
    public static final class UniffiByValue extends UniffiForeignFutureResultU8 implements Structure.ByValue {
        public UniffiByValue() {
            this((byte) 0, null, 3, null);
        }

        public UniffiByValue(byte b, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (byte) 0 : b, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(byte b, UniffiRustCallStatus.ByValue byValue) {
            super(b, byValue);
        }
    }
}
