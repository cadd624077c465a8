/*
 * Serializes a CaptionPair as thirteen fields in a fixed order: seq, lang, rtl, words, settled,
 * joiner, translation, done, who, gapNote, marked, gapMarked, past. The read method rebuilds the
 * object by decoding them in that order through the unsigned int, string, boolean, string-sequence
 * and optional-string converters. The write method emits them in the same order, and
 * allocationSize_I7RO_PI adds up their encoded sizes. All three must list the fields identically,
 * because the buffer carries no field names or tags.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCaptionPair implements FfiConverterRustBuffer<CaptionPair> {
    public static final FfiConverterTypeCaptionPair INSTANCE = new FfiConverterTypeCaptionPair();

    private FfiConverterTypeCaptionPair() {
    }

    @Override
    public CaptionPair read(ByteBuffer buf) {
        buf.getClass();
        // Arguments are evaluated left to right, so each converter reads the next field. Swapping
        // two arguments of the same type, such as joiner and translation, would still decode
        // without error but would put values in the wrong fields.
        return new CaptionPair(
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf), null
        );
    }

    
    @Override
    public void write(CaptionPair value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // This order is the wire order that read expects. A new field must go in at the same
        // position in read, write and allocationSize_I7RO_PI.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSeq_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getLang(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getRtl(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getWords(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSettled_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getJoiner(), buf);
        FfiConverterString.INSTANCE.write(value.getTranslation(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getDone(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getWho(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getGapNote(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getMarked(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getGapMarked(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getPast(), buf);
    }

    
    @Override
    public long allocationSize_I7RO_PI(CaptionPair value) {
        value.getClass();
        // Must equal the bytes that write produces, so a buffer sized from it is filled exactly.
        // The two unsigned ints use allocationSize_j8A87jM, and the booleans use
        // allocationSize_I7RO_PI_2.
        return (
            FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSeq_pVg5ArA()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLang()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRtl()) +
            FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getWords()) +
            FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSettled_pVg5ArA()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getJoiner()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTranslation()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDone()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getWho()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGapNote()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getMarked()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getGapMarked()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPast())
        );
    }
}
