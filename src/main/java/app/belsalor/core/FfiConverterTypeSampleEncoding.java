/*
 * Converts SampleEncoding constants to and from a four-byte tag in a ByteBuffer, where the tag is
 * the constant's ordinal plus one. read and write must agree on that offset, so reordering the
 * enum's constants changes every tag on both sides.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeSampleEncoding
        implements FfiConverterRustBuffer<SampleEncoding> {
    public static final FfiConverterTypeSampleEncoding INSTANCE = new FfiConverterTypeSampleEncoding();

    private FfiConverterTypeSampleEncoding() {
    }

    @Override
    public SampleEncoding read(ByteBuffer buf) {
        SampleEncoding value;
        try {
            // A tag of 0, a negative tag or one past the last constant throws.
            value = SampleEncoding.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            value = null;
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
        return value;
    }

    @Override
    public long allocationSize_I7RO_PI(SampleEncoding value) {
        // Every constant takes the same space, one int, so the value is ignored.
        return 4L;
    }

    @Override
    public void write(SampleEncoding value, ByteBuffer buf) {
        SampleEncoding sampleEncoding = value;

        buf.putInt((sampleEncoding.ordinal() + 1));
    }
}
