/*
 * Wraps FfiConverterMapStringString for maps that may be null, writing a flag byte of 0 for null,
 * or 1 followed by the map's own encoding. read checks the flag first and hands the rest of the
 * buffer to the map converter only when the flag is nonzero. The size calculation adds the same
 * one byte, so null costs 1 byte and an empty map costs 1 + 4 = 5. The Object overrides cast and
 * delegate, and lift and lower go through the FfiConverterRustBuffer defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.Map;

public final class FfiConverterOptionalMapStringString implements FfiConverterRustBuffer {
    public static final FfiConverterOptionalMapStringString INSTANCE = new FfiConverterOptionalMapStringString();
    private FfiConverterOptionalMapStringString() {}

    // A leading flag byte tells whether a value follows
    @Override
    public Map<String, String> read(ByteBuffer buffer) {
        if (buffer.get() == (byte) 0) {
            return null;
        }
        return FfiConverterMapStringString.INSTANCE.read(buffer);
    }

    public void write(Map<String, String> value, ByteBuffer buffer) {
        if (value == null) {
            // Nothing follows the 0 flag, so read stops after one byte for a null map.
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterMapStringString.INSTANCE.write(value, buffer);
        }
    }

    public long allocationSize_I7RO_PI(Map<String, String> value) {
        // This must mirror write: one flag byte for null, and the flag plus the map encoding
        // otherwise, or a buffer sized from this result would be too small.
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    public RustBuffer.ByValue lower(Map<String, String> map) {
        return FfiConverterRustBuffer.super.lower(map);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(Map<String, String> map) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(map);
    }

    @Override
    public Map<String, String> lift(RustBuffer.ByValue value) {
        return (Map<String, String>) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public Map<String, String> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Map<String, String>) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((Map<String, String>) o);
    }

    @Override
    public RustBuffer.ByValue lower(Object o) {
        return lower((Map<String, String>) o);
    }

    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue)o);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((Map<String, String>) o);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((Map<String, String>) o, buffer);
    }
}
