/*
 * Serializes ReportWords as ten fields in a fixed order: entry, reported, the sequence of report
 * choices, placeholder, noteMax, then the send, sending, cancel, failed and sent strings. Each
 * field goes to its type's converter. read, write and allocationSize_I7RO_PI must keep the same
 * order, because the values sit side by side and only their position tells them apart.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReportWords implements FfiConverterRustBuffer<ReportWords> {
    public static final FfiConverterTypeReportWords INSTANCE = new FfiConverterTypeReportWords();

    private FfiConverterTypeReportWords() {}

    @Override
    public ReportWords read(ByteBuffer buf) {
        // Eight of the ten fields are strings, so a misplaced read would not fail; it would just
        // put one field's text into another. The trailing null consumes no bytes, so any new field
        // read from the buffer goes before it.
        return new ReportWords(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterSequenceTypeReportChoice.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(ReportWords value) {
        // noteMax is the only UInt field. Its allocationSize_j8A87jM, write_qim9Vi0 and
        // read_OGnWXxg calls must stay paired at the same position.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEntry()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getReported()) + FfiConverterSequenceTypeReportChoice.INSTANCE.allocationSize_I7RO_PI(value.getChoices()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPlaceholder()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getNoteMax_pVg5ArA()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSend()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSending()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCancel()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFailed()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSent());
    }

    @Override
    public void write(ReportWords value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getEntry(), buf);
        FfiConverterString.INSTANCE.write(value.getReported(), buf);
        // The choices sequence sits third, between reported and placeholder, in all three methods.
        FfiConverterSequenceTypeReportChoice.INSTANCE.write(value.getChoices(), buf);
        FfiConverterString.INSTANCE.write(value.getPlaceholder(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getNoteMax_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getSend(), buf);
        FfiConverterString.INSTANCE.write(value.getSending(), buf);
        FfiConverterString.INSTANCE.write(value.getCancel(), buf);
        FfiConverterString.INSTANCE.write(value.getFailed(), buf);
        FfiConverterString.INSTANCE.write(value.getSent(), buf);
    }

    @Override
    public ReportWords lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(ReportWords value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
