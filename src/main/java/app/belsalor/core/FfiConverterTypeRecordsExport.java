/*
 * Serializes a RecordsExport as a file name string followed by the getZip contents as a byte
 * array, each through its own converter. read, write and allocationSize_I7RO_PI keep that
 * two-field order. The size is the sum of the two converters' sizes.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRecordsExport implements FfiConverterRustBuffer<RecordsExport> {
    public static final FfiConverterTypeRecordsExport INSTANCE = new FfiConverterTypeRecordsExport();

    private FfiConverterTypeRecordsExport() {}

    @Override
    public RecordsExport read(ByteBuffer buf) {
        return new RecordsExport(FfiConverterString.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(RecordsExport value) {
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFileName()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getZip());
    }

    @Override
    public void write(RecordsExport value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getFileName(), buf);
        // The byte array comes after the name, matching the order in which read consumes them.
        FfiConverterByteArray.INSTANCE.write(value.getZip(), buf);
    }

    @Override
    public RecordsExport lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(RecordsExport value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
