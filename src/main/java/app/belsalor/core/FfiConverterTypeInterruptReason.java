package app.belsalor.core;

import java.nio.ByteBuffer;


/**
 * Enums travel as a 4-byte int holding the variant's ordinal plus one.
 */
public final class FfiConverterTypeInterruptReason implements FfiConverterRustBuffer<InterruptReason> {
    public static final FfiConverterTypeInterruptReason INSTANCE = new FfiConverterTypeInterruptReason();
    private FfiConverterTypeInterruptReason() { }

    @Override 
    public InterruptReason read(ByteBuffer buf) {
        try {
            // Variant indices on the wire start at 1.
            return InterruptReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // A tag of 0, a negative tag or one past the last constant throws.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override 
    public long allocationSize(InterruptReason value) {
        return 4L;
    }

    @Override 
    public void write(InterruptReason value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
