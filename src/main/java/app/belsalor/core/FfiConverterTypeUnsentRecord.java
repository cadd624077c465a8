/*
 * Serializes an UnsentRecord as nine fields laid back to back, with no tag or length of its own:
 * id, app, reason, the started and updated strings, then the optional scene, title, course and
 * missing-chunk count. read, write and allocationSize_I7RO_PI each walk that same order and hand
 * every field to its own converter, so the record's size is simply the sum of its field sizes.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUnsentRecord implements FfiConverterRustBuffer<UnsentRecord> {
    public static final FfiConverterTypeUnsentRecord INSTANCE = new FfiConverterTypeUnsentRecord();

    private FfiConverterTypeUnsentRecord() {}

    @Override
    public UnsentRecord lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }
    @Override
    public UnsentRecord liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }
    @Override
    public UnsentRecord read(ByteBuffer buf) {
        // Arguments are evaluated left to right and each read advances the buffer, so this
        // argument order is what fixes the field order. Swapping two string reads here would
        // silently swap their values without any error.
        return new UnsentRecord(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeUnsentApp.INSTANCE.read(buf),
            FfiConverterTypeUnsentReason.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalTypeScene.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalUInt.INSTANCE.read(buf),
            null
        );
    }
    @Override
    public void write(UnsentRecord value, ByteBuffer buf) {
        // This must mirror the order in read exactly. Nothing in the bytes marks where one field
        // ends except the field converters themselves.
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypeUnsentApp.INSTANCE.write(value.getApp(), buf);
        FfiConverterTypeUnsentReason.INSTANCE.write(value.getReason(), buf);
        FfiConverterString.INSTANCE.write(value.getStartedAt(), buf);
        FfiConverterString.INSTANCE.write(value.getUpdatedAt(), buf);
        FfiConverterOptionalTypeScene.INSTANCE.write(value.getScene(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCourse(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getMissingChunks_0hXNFcg(), buf);
    }
    @Override
    public long allocationSize_I7RO_PI(UnsentRecord value) {
        // Starting from 0L keeps the sum in long arithmetic. As an example, app and reason each
        // add a fixed 4 bytes, because their converters return 4 for any value; the remaining
        // terms depend on string lengths and on whether the optionals are present.
        return 0L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterTypeUnsentApp.INSTANCE.allocationSize_I7RO_PI(value.getApp()) + FfiConverterTypeUnsentReason.INSTANCE.allocationSize_I7RO_PI(value.getReason()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getStartedAt()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUpdatedAt()) + FfiConverterOptionalTypeScene.INSTANCE.allocationSize_I7RO_PI(value.getScene()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCourse()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getMissingChunks_0hXNFcg());
    }
    @Override
    public RustBuffer.ByValue lower(UnsentRecord value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UnsentRecord value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
