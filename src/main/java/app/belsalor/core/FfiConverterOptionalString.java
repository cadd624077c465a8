/*
 * Encodes a string that may be null as a flag byte, 0 for null or 1 followed by the
 * FfiConverterString encoding. read, write and the size calculation all use this layout, so null
 * takes exactly one byte.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();
    private FfiConverterOptionalString() {}

    // A leading flag byte tells whether a value follows
    @Override
    public String read(ByteBuffer buffer) {
        // Any nonzero flag counts as present, not only 1.
        if (buffer.get() == (byte) 0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(buffer);
    }

    @Override
    public void write(String value, ByteBuffer buffer) {
        if (value == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterString.INSTANCE.write(value, buffer);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(String value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }
}
