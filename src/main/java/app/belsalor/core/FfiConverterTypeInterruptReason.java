package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ErrorLogger;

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
            // An index of 0 or beyond the last variant lands here, so callers receive null rather
            // than an exception.
            ErrorLogger.report("invalid enum value, something is very wrong!!", e);
            return null;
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
