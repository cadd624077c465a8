/*
 * Encodes a PendingLine as eight fields in a fixed order: seq as an unsigned int, startMs as an
 * unsigned long, then six strings (speaker, lang, text, liveText, translation, liveTranslation).
 * allocationSize_I7RO_PI sums the per-field sizes so a caller can size a buffer before write fills
 * it. read rebuilds the object by taking the same fields in the same order. The buffer holds no
 * field tags, so a field reordered, added or dropped in one method but not the others shifts every
 * later field.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypePendingLine implements FfiConverterRustBuffer<PendingLine> {
    public static final FfiConverterTypePendingLine INSTANCE = new FfiConverterTypePendingLine();

    private FfiConverterTypePendingLine() {}

    @Override
    public long allocationSize_I7RO_PI(PendingLine value) {
        long sizeForSeq = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSeq_pVg5ArA());
        long sizeForStartMs = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getStartMs_s_VKNKU());
        long sizeForSpeaker = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSpeaker());
        long sizeForLang = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLang());
        long sizeForText = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getText());
        long sizeForLiveText = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLiveText());
        long sizeForTranslation = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTranslation());
        long sizeForLiveTranslation = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLiveTranslation());

        // The sum must cover every field write emits; a field added to write but left out here
        // would leave the buffer too small.
        return sizeForSeq + sizeForStartMs + sizeForSpeaker + sizeForLang + sizeForText + sizeForLiveText + sizeForTranslation + sizeForLiveTranslation;
    }

    @Override
    public void write(PendingLine value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSeq_pVg5ArA(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getStartMs_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(value.getSpeaker(), buf);
        FfiConverterString.INSTANCE.write(value.getLang(), buf);
        FfiConverterString.INSTANCE.write(value.getText(), buf);
        FfiConverterString.INSTANCE.write(value.getLiveText(), buf);
        FfiConverterString.INSTANCE.write(value.getTranslation(), buf);
        FfiConverterString.INSTANCE.write(value.getLiveTranslation(), buf);
    }

    @Override
    public PendingLine read(ByteBuffer buf) {
        // The six string reads are identical calls, so only Java's left-to-right argument
        // evaluation hands them to the constructor in the order write emitted them. The
        // constructor's string parameters must follow that same order.
        return new PendingLine(
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                null);
    }

}
