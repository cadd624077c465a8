/*
 * Converts a VocabEntry to and from the buffer as eight consecutive fields: four required strings
 * (id, word, meaning, created-at) with the known boolean placed between meaning and created-at,
 * then an optional example string, an optional VocabSource and an optional lang string. The layout
 * carries no field markers, so read, write and allocationSize_I7RO_PI must list the fields in the
 * same order and with the same converters.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeVocabEntry implements FfiConverterRustBuffer<VocabEntry> {
    public static final FfiConverterTypeVocabEntry INSTANCE = new FfiConverterTypeVocabEntry();

    private FfiConverterTypeVocabEntry() {}

    @Override
    public VocabEntry lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }
    @Override
    public VocabEntry liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }
    @Override
    public VocabEntry read(ByteBuffer buf) {
        // The constructor's arguments are read in wire order. The fourth read is the boolean, so
        // the created-at string is the fifth value read, not the fourth.
        return new VocabEntry(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeVocabSource.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }
    @Override
    public void write(VocabEntry value, ByteBuffer buf) {
        // Field order here is the contract with read: id, word, meaning, known, createdAt,
        // example, source, lang.
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getWord(), buf);
        FfiConverterString.INSTANCE.write(value.getMeaning(), buf);
        // The boolean uses FfiConverterBoolean, and its size is taken from allocationSizeBoolean
        // rather than the usual size method.
        FfiConverterBoolean.INSTANCE.write(value.getKnown(), buf);
        FfiConverterString.INSTANCE.write(value.getCreatedAt(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getExample(), buf);
        FfiConverterOptionalTypeVocabSource.INSTANCE.write(value.getSource(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLang(), buf);
    }
    @Override
    public long allocationSize_I7RO_PI(VocabEntry value) {
        // The total is the sum of each field's own size. Optional fields are sized by their
        // optional converters, so an absent example or source still contributes whatever those
        // converters report for null.
        return 0L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getWord()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMeaning()) + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getKnown()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCreatedAt()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getExample()) + FfiConverterOptionalTypeVocabSource.INSTANCE.allocationSize_I7RO_PI(value.getSource()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLang());
    }
    @Override
    public RustBuffer.ByValue lower(VocabEntry value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(VocabEntry value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
