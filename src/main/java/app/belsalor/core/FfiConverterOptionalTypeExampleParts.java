/*
 * Encodes an ExampleParts value that may be null behind one flag byte: 0 alone means null, and 1
 * means an FfiConverterTypeExampleParts encoding follows. read, write and allocationSize_I7RO_PI
 * share this layout, so null costs 1 byte and a present value costs 1 plus the size the
 * ExampleParts converter reports.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeExampleParts implements FfiConverterRustBuffer<ExampleParts> {
    public static final FfiConverterOptionalTypeExampleParts INSTANCE = new FfiConverterOptionalTypeExampleParts();
    private FfiConverterOptionalTypeExampleParts() {}

    // A leading flag byte tells whether a value follows
    @Override
    public ExampleParts read(ByteBuffer buffer) {
        // Any nonzero flag is taken as present.
        if (buffer.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeExampleParts.INSTANCE.read(buffer);
    }

    @Override
    public void write(ExampleParts value, ByteBuffer buffer) {
        if (value == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeExampleParts.INSTANCE.write(value, buffer);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ExampleParts value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeExampleParts.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }
}
