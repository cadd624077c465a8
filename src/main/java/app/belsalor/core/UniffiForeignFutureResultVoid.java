/*
 * Holds only a call status, in the layout JNA gives this structure. It is built either with a
 * fresh status or with a given one, and uniffiSetValue$core replaces the status with another
 * instance's status.
 */
package app.belsalor.core;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The annotation lists the single native field.
 */
@Structure.FieldOrder("callStatus")
public class UniffiForeignFutureResultVoid extends Structure {
    public UniffiForeignFutureResultVoid() {
        // Mask 1 sets the only bit, so the null argument is replaced by a new status.
        this(null, 1, null);
    }

    /**
     * When bit 1 of i is set, byValue is ignored and a new status is used; otherwise byValue is
     * stored as given, even if null.
     */
    public UniffiForeignFutureResultVoid(UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    /**
     * The status object is shared by reference, not copied.
     */
    public final void uniffiSetValue$core(UniffiForeignFutureResultVoid other) {
        this.callStatus = other.callStatus;
    }

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureResultVoid(UniffiRustCallStatus.ByValue callStatus) {
        this.callStatus = callStatus;
    }

    /**
     * The Structure.ByValue marker makes JNA pass the structure's contents rather than its
     * address.
     */
    public static final class UniffiByValue extends UniffiForeignFutureResultVoid implements Structure.ByValue {
        public UniffiByValue() {
            this(null, 1, null);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue byValue) {
            super(byValue);
        }
    }
}
