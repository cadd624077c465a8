/*
 * Serializes a CoreConfig as eight fields in a fixed order. Four required strings come first:
 * dataDir, product, version and deviceLabel. They are followed by four optional values: origin,
 * testTimes, deviceId and build. The read, write and allocationSize_I7RO_PI methods must visit the
 * fields in this same order, because nothing in the buffer marks which field comes next apart from
 * the sequence of converters.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCoreConfig implements FfiConverterRustBuffer<CoreConfig> {
    public static final FfiConverterTypeCoreConfig INSTANCE = new FfiConverterTypeCoreConfig();

    private FfiConverterTypeCoreConfig() {
    }

    @Override
    public CoreConfig read(ByteBuffer buf) {
        buf.getClass();
        // Arguments run left to right, so the eight reads consume the buffer in the order write
        // emitted it. The optional QuietTimes converter decodes testTimes, which sits between
        // origin and deviceId.
        return new CoreConfig(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeQuietTimes.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    
    @Override
    public void write(CoreConfig value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getDataDir(), buf);
        FfiConverterString.INSTANCE.write(value.getProduct(), buf);
        FfiConverterString.INSTANCE.write(value.getVersion(), buf);
        FfiConverterString.INSTANCE.write(value.getDeviceLabel(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getOrigin(), buf);
        FfiConverterOptionalTypeQuietTimes.INSTANCE.write(value.getTestTimes(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDeviceId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getBuild(), buf);
    }

    
    @Override
    public long allocationSize_I7RO_PI(CoreConfig value) {
        value.getClass();
        // The total matches the bytes that write emits field by field, so a buffer allocated to
        // this size is filled exactly.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDataDir()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProduct()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getVersion()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceLabel()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOrigin()) +
            FfiConverterOptionalTypeQuietTimes.INSTANCE.allocationSize_I7RO_PI(value.getTestTimes()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceId()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBuild())
        );
    }
}
