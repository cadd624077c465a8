/*
 * Serializes a GlossaryEntry as five fields in a fixed order: source and updatedAt as required
 * strings, target and note as optional strings, and origin as an optional GlossaryOrigin. The
 * optional fields use the separate Optional converters rather than FfiConverterString. read
 * rebuilds the entry by reading the fields in exactly the order write emits them.
 * allocationSize_I7RO_PI sums the size of each field.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGlossaryEntry implements FfiConverterRustBuffer<GlossaryEntry> {
    public static final FfiConverterTypeGlossaryEntry INSTANCE = new FfiConverterTypeGlossaryEntry();

    private FfiConverterTypeGlossaryEntry() {
    }

    @Override
    public long allocationSize_I7RO_PI(GlossaryEntry value) {
        value.getClass();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // The order of the terms does not matter for the sum, but each getter here must match a
        // field that write emits.
        return ffiConverterString.allocationSize_I7RO_PI(value.getSource()) +
                ffiConverterString.allocationSize_I7RO_PI(value.getUpdatedAt()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTarget()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNote()) +
                FfiConverterOptionalTypeGlossaryOrigin.INSTANCE.allocationSize_I7RO_PI(value.getOrigin());
    }

    @Override
    public GlossaryEntry lift(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.lift(rustBuffer);
    }

    @Override
    public GlossaryEntry liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public GlossaryEntry read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Arguments evaluate left to right, so the five reads follow write's order. The
        // GlossaryEntry constructor's parameter order must line up with it too.
        return new GlossaryEntry(FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalTypeGlossaryOrigin.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(GlossaryEntry value, ByteBuffer byteBuffer) {
        value.getClass();
        byteBuffer.getClass();
        FfiConverterString.INSTANCE.write(value.getSource(), byteBuffer);
        FfiConverterString.INSTANCE.write(value.getUpdatedAt(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(value.getTarget(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(value.getNote(), byteBuffer);
        // origin is written last, and read expects it right after note.
        FfiConverterOptionalTypeGlossaryOrigin.INSTANCE.write(value.getOrigin(), byteBuffer);
    }

    @Override
    public RustBuffer.ByValue lower(GlossaryEntry value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(GlossaryEntry value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
