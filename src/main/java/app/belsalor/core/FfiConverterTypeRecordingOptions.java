/*
 * Serializes RecordingOptions field by field into one byte buffer: scene, course, format, then
 * keepAudio. read, write and allocationSize_I7RO_PI each hand every field to that field's own
 * converter. The buffer position carries each call on to the next field.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRecordingOptions implements FfiConverterRustBuffer<RecordingOptions> {
    public static final FfiConverterTypeRecordingOptions INSTANCE = new FfiConverterTypeRecordingOptions();

    private FfiConverterTypeRecordingOptions() {}

    @Override
    public RecordingOptions read(ByteBuffer buf) {
        // Arguments are read in exactly the order write emits them. Swapping two reads would feed
        // one field's bytes to another field's converter.
        return new RecordingOptions(FfiConverterTypeScene.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeAudioFormat.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue());
    }

    @Override
    public long allocationSize_I7RO_PI(RecordingOptions value) {
        // Sum of each field's own size. The terms are listed in a different order from write,
        // which is harmless because addition does not depend on order.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getKeepAudio()) + FfiConverterTypeAudioFormat.INSTANCE.allocationSize_I7RO_PI(value.getFormat()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCourse()) + FfiConverterTypeScene.INSTANCE.allocationSize_I7RO_PI(value.getScene());
    }

    @Override
    public void write(RecordingOptions value, ByteBuffer buf) {
        FfiConverterTypeScene.INSTANCE.write(value.getScene(), buf);
        FfiConverterString.INSTANCE.write(value.getCourse(), buf);
        FfiConverterTypeAudioFormat.INSTANCE.write(value.getFormat(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getKeepAudio(), buf);
    }

    @Override
    public RecordingOptions lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(RecordingOptions value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
