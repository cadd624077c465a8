/*
 * Serializes byte arrays as a 4-byte length followed by the raw bytes, and read consumes exactly
 * that layout, so a 3-byte array occupies 7 bytes.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();
    private FfiConverterByteArray() {}

    @Override
    public byte[] read(ByteBuffer buffer) {
        // A negative length makes the array allocation throw NegativeArraySizeException.
        int len = buffer.getInt();
        byte[] byteArr = new byte[len];
        buffer.get(byteArr);
        return byteArr;
    }

    @Override
    public void write(byte[] value, ByteBuffer buffer) {
        buffer.putInt(value.length);
        buffer.put(value);
    }

    // 4-byte length prefix followed by the raw bytes
    @Override
    public long allocationSize_I7RO_PI(byte[] value) {
        return 4L + value.length;
    }
}
