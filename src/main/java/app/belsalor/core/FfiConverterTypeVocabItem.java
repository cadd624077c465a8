/*
 * Serializes a VocabItem as thirteen fields in a fixed order: five strings, a ULong, a boolean,
 * two more strings, then an optional course string, an optional KaiProduct, an optional lang
 * string and a final pending boolean. read, write and allocationSize_I7RO_PI have to match
 * position for position. Unlike VocabEntry, example is a required string here, and the record
 * carries a record id, a record title and the ULong field in addition.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeVocabItem implements FfiConverterRustBuffer<VocabItem> {
    public static final FfiConverterTypeVocabItem INSTANCE = new FfiConverterTypeVocabItem();

    private FfiConverterTypeVocabItem() {}

    @Override
    public VocabItem lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }
    @Override
    public VocabItem liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }
    @Override
    public VocabItem read(ByteBuffer buf) {
        // Each converter consumes its bytes and leaves the buffer at the next field. The sixth
        // read is the ULong through read_I7RO_PI, so it sits between the record-id string and the
        // known boolean.
        return new VocabItem(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeKaiProduct.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            null
        );
    }
    @Override
    public void write(VocabItem value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getWord(), buf);
        FfiConverterString.INSTANCE.write(value.getMeaning(), buf);
        FfiConverterString.INSTANCE.write(value.getExample(), buf);
        FfiConverterString.INSTANCE.write(value.getRecordId(), buf);
        // The ULong is written with write_4PLdz1A and sized with allocationSize_PUiSbYQ; these are
        // the names this converter exposes for its unsigned type.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getAtMs_s_VKNKU(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getKnown(), buf);
        FfiConverterString.INSTANCE.write(value.getCreatedAt(), buf);
        FfiConverterString.INSTANCE.write(value.getRecordTitle(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCourse(), buf);
        // The origin is optional, so it goes through FfiConverterOptionalTypeKaiProduct rather
        // than the plain KaiProduct converter that VocabSource uses.
        FfiConverterOptionalTypeKaiProduct.INSTANCE.write(value.getOrigin(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLang(), buf);
        // The pending boolean is last on the wire, so it must stay the last read in read as well.
        FfiConverterBoolean.INSTANCE.write(value.getPending(), buf);
    }
    @Override
    public long allocationSize_I7RO_PI(VocabItem value) {
        // The sum adds the thirteen field sizes in write order. The two booleans use
        // allocationSizeBoolean, and the ULong uses allocationSize_PUiSbYQ, so no term is computed
        // by hand here.
        return 0L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getWord()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMeaning()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getExample()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRecordId()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getAtMs_s_VKNKU()) + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getKnown()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCreatedAt()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRecordTitle()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCourse()) + FfiConverterOptionalTypeKaiProduct.INSTANCE.allocationSize_I7RO_PI(value.getOrigin()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLang()) + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getPending());
    }
    @Override
    public RustBuffer.ByValue lower(VocabItem value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(VocabItem value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
