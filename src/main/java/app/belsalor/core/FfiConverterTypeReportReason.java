package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ErrorLogger;

/**
 * Uses the same 1-based, 4-byte encoding as the other enums: the first ReportReason constant is
 * sent as 1.
 */
public final class FfiConverterTypeReportReason implements FfiConverterRustBuffer<ReportReason> {
    public static final FfiConverterTypeReportReason INSTANCE = new FfiConverterTypeReportReason();

    private FfiConverterTypeReportReason() {}

    @Override
    public ReportReason read(ByteBuffer buf) {
        try {
            // Out-of-range values such as 0 are reported and read back as null instead of being
            // thrown.
            return ReportReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorLogger.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ReportReason value) {
        return 4L;
    }

    @Override
    public void write(ReportReason value, ByteBuffer buf) {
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
