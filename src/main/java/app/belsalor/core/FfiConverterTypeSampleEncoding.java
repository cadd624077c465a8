package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ErrorLogger;

public final class FfiConverterTypeSampleEncoding
        implements FfiConverterRustBuffer<SampleEncoding> {
    public static final FfiConverterTypeSampleEncoding INSTANCE = new FfiConverterTypeSampleEncoding();

    private FfiConverterTypeSampleEncoding() {
    }

    @Override
    public SampleEncoding read(ByteBuffer buf) {
        SampleEncoding value;
        try {
            // The tag is the 1-based ordinal, so 1 is the first constant. A tag of 0, a negative
            // tag or one past the last constant is logged and read as null.
            value = SampleEncoding.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            value = null;
            ErrorLogger.log("invalid enum value, something is very wrong!!",e);
        }
        return value;
    }

    @Override
    public long allocationSize_I7RO_PI(SampleEncoding value) {
        return 4L;
    }

    @Override
    public void write(SampleEncoding value, ByteBuffer buf) {
        SampleEncoding sampleEncoding = value;

        buf.putInt((sampleEncoding.ordinal() + 1));
    }
}
