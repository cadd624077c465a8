/*
 * Maps RecordingStatus constants to 4-byte int tags starting at 1. write stores the ordinal plus
 * one, and read subtracts one to index values(). For example, the constant with ordinal 2 is
 * written as 3 and read back from 3 as index 2.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeRecordingStatus implements FfiConverterRustBuffer<RecordingStatus> {
    public static final FfiConverterTypeRecordingStatus INSTANCE = new FfiConverterTypeRecordingStatus();

    private FfiConverterTypeRecordingStatus() {}

    @Override
    public RecordingStatus read(ByteBuffer buf) {
        try {
            // A tag of 0, a negative tag or one past the last constant throws.
            return RecordingStatus.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // The index error is wrapped, with the original as its cause, so callers see one
            // unchecked exception type for any bad tag.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(RecordingStatus value) {
        return 4L;
    }

    @Override
    public void write(RecordingStatus value, ByteBuffer buf) {
        // Reordering the enum constants changes every tag.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public RecordingStatus lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(RecordingStatus value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
