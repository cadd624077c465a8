/*
 * Maps ReportReason constants to 4-byte int tags starting at 1. write stores ordinal plus one, and
 * read subtracts one before indexing values(). For example, the first constant is written as 1 and
 * read back from 1 as index 0.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeReportReason implements FfiConverterRustBuffer<ReportReason> {
    public static final FfiConverterTypeReportReason INSTANCE = new FfiConverterTypeReportReason();

    private FfiConverterTypeReportReason() {}

    @Override
    public ReportReason read(ByteBuffer buf) {
        try {
            // A tag of 0, a negative tag or one past the last constant throws.
            return ReportReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // Any out-of-range index is rethrown as an unchecked RuntimeException, keeping the
            // original as its cause.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ReportReason value) {
        return 4L;
    }

    @Override
    public void write(ReportReason value, ByteBuffer buf) {
        // Adding or reordering constants shifts the tags of those that follow.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public ReportReason lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(ReportReason value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
