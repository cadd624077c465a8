/*
 * Serializes a map of strings as a 4-byte entry count followed by each key and then its value,
 * each encoded by FfiConverterString. read decodes that same sequence into a MapBuilder sized by
 * the count and returns the built map, so write and read must agree on the key-then-value order.
 * allocationSize_I7RO_PI adds up the string sizes so a caller can size a buffer before write fills
 * it. The Object overrides cast to the map type and delegate, and lift and lower go through the
 * FfiConverterRustBuffer defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class FfiConverterMapStringString implements FfiConverterRustBuffer {
    public static final FfiConverterMapStringString INSTANCE = new FfiConverterMapStringString();
    private FfiConverterMapStringString() {}

    @Override
    public Map<String, String> read(ByteBuffer buffer) {
        int len = buffer.getInt();
        MapBuilder builder = new MapBuilder(len);
        // A count of zero skips the loop and yields an empty map.
        for (int i = 0; i < len; i++) {
            String k = FfiConverterString.INSTANCE.read(buffer);
            String v = FfiConverterString.INSTANCE.read(buffer);
            builder.put(k, v);
        }
        return builder.build();
    }

    public void write(Map<String, String> map, ByteBuffer buffer) {
        buffer.putInt(map.size());
        // Entries are written in the map's own iteration order.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String k = entry.getKey();
            String v = entry.getValue();
            FfiConverterString.INSTANCE.write(k, buffer);
            FfiConverterString.INSTANCE.write(v, buffer);
        }
    }

    // 4-byte entry count followed by each serialized key and value
    public long allocationSize_I7RO_PI(Map<String, String> map) {
        List<Long> sizes = new ArrayList<>(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String k = entry.getKey();
            String v = entry.getValue();
            long sz2 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(k);
            long sz3 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(v);
            sizes.add(sz2 + sz3);
        }
        // For example, an empty map sizes to exactly 4, and {"a" → "bc"} sizes to 4 plus the
        // string converter's sizes for "a" and "bc".
        return 4L + sizes.stream().reduce(0L, Long::sum);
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
