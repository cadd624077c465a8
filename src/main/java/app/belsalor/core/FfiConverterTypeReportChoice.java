/*
 * Serializes a ReportChoice as its ReportReason followed by its label string. The reason always
 * takes 4 bytes, an int tag from FfiConverterTypeReportReason. The total size is therefore 4 plus
 * whatever the string converter reports for the label.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReportChoice implements FfiConverterRustBuffer<ReportChoice> {
    public static final FfiConverterTypeReportChoice INSTANCE = new FfiConverterTypeReportChoice();

    private FfiConverterTypeReportChoice() {}

    @Override
    public ReportChoice read(ByteBuffer buf) {
        // The reason must be read first, because its tag precedes the label in the bytes that
        // write produces.
        return new ReportChoice(FfiConverterTypeReportReason.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(ReportChoice value) {
        return FfiConverterTypeReportReason.INSTANCE.allocationSize_I7RO_PI(value.getReason()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLabel());
    }

    @Override
    public void write(ReportChoice value, ByteBuffer buf) {
        FfiConverterTypeReportReason.INSTANCE.write(value.getReason(), buf);
        FfiConverterString.INSTANCE.write(value.getLabel(), buf);
    }

    @Override
    public ReportChoice lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(ReportChoice value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
