/*
 * Encodes a byte array that may be null behind a flag byte: 0 for null, or 1 followed by the
 * FfiConverterByteArray encoding. The sizes follow the same layout, so null takes 1 byte and a
 * 3-byte array takes 1 + 4 + 3 = 8.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterOptionalByteArray INSTANCE = new FfiConverterOptionalByteArray();
    private FfiConverterOptionalByteArray() {}

    // A leading flag byte tells whether a value follows
    @Override
    public byte[] read(ByteBuffer buffer) {
        // Any nonzero flag is treated as present.
        if (buffer.get() == (byte) 0) {
            return null;
        }
        return FfiConverterByteArray.INSTANCE.read(buffer);
    }

    @Override
    public void write(byte[] value, ByteBuffer buffer) {
        if (value == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterByteArray.INSTANCE.write(value, buffer);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(byte[] value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }
}
