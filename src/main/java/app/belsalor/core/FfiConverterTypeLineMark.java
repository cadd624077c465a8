package app.belsalor.core;

import java.nio.ByteBuffer;


/**
 * Encoded as one 4-byte int, the LineMark ordinal plus one; read subtracts one to index values().
 */
public final class FfiConverterTypeLineMark implements FfiConverterRustBuffer<LineMark> {
    public static final FfiConverterTypeLineMark INSTANCE = new FfiConverterTypeLineMark();
    private FfiConverterTypeLineMark() { }

    @Override 
    public LineMark read(ByteBuffer buf) {
        try {
            // Variant indices on the wire start at 1.
            return LineMark.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // A tag of 0, a negative tag or one past the last constant throws.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override 
    public long allocationSize(LineMark value) {
        return 4L;
    }

    @Override 
    public void write(LineMark value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
