/*
 * Encodes a Browser as two strings followed by an optional string, in the order id, label,
 * lastSeenAt. The read, write and allocationSize_I7RO_PI methods all visit the fields in that same
 * order.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeBrowser implements FfiConverterRustBuffer<Browser> {
    public static final FfiConverterTypeBrowser INSTANCE = new FfiConverterTypeBrowser();

    private FfiConverterTypeBrowser() {
    }

    @Override
    public Browser read(ByteBuffer buf) {
        buf.getClass();
        // Java evaluates constructor arguments left to right, so the three reads consume the
        // buffer in the order that write produced it.
        return new Browser(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    
    @Override
    public void write(Browser value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getLabel(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLastSeenAt(), buf);
    }

    
    @Override
    public long allocationSize_I7RO_PI(Browser value) {
        value.getClass();
        // Sums each field's encoded size, so a buffer of exactly this size holds what write emits.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLabel()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLastSeenAt())
        );
    }
}
