/*
 * Converts a Line to and from a ByteBuffer as nine consecutive fields: a sequence number through
 * the UInt converter, start and end times through the ULong converter, four strings (speaker,
 * lang, text, translation), a float confidence and an edited flag. read, allocationSize and write
 * must keep this exact order, because the bytes carry no field names and each value is found only
 * by its position after the ones before it.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLine implements FfiConverterRustBuffer<Line> {
    public static final FfiConverterTypeLine INSTANCE = new FfiConverterTypeLine();
    private FfiConverterTypeLine() { }


    @Override 
    public Line read(ByteBuffer buf) {
        // Left-to-right argument evaluation makes these reads consume buf in write's order; the
        // two ULong reads fill start then end, and the four string reads fill speaker, lang, text
        // and translation, so swapping any pair of the same type would exchange values without any
        // error.
        return new Line(
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterFloat.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf), null
        );
    }

    @Override 
    public long allocationSize(Line value) {
        return (
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSeq_pVg5ArA())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getStartMs_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEndMs_s_VKNKU())
            + FfiConverterString.INSTANCE.allocationSize(value.getSpeaker())
            + FfiConverterString.INSTANCE.allocationSize(value.getLang())
            + FfiConverterString.INSTANCE.allocationSize(value.getText())
            + FfiConverterString.INSTANCE.allocationSize(value.getTranslation())
            + FfiConverterFloat.INSTANCE.allocationSize(value.getConfidence())
            + FfiConverterBoolean.INSTANCE.allocationSize(value.getEdited())
        );
    }

    @Override 
    public void write(Line value, ByteBuffer buf) {
            FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSeq_pVg5ArA(), buf);
            FfiConverterULong.INSTANCE.write_4PLdz1A(value.getStartMs_s_VKNKU(), buf);
            FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEndMs_s_VKNKU(), buf);
            FfiConverterString.INSTANCE.write(value.getSpeaker(), buf);
            FfiConverterString.INSTANCE.write(value.getLang(), buf);
            FfiConverterString.INSTANCE.write(value.getText(), buf);
            FfiConverterString.INSTANCE.write(value.getTranslation(), buf);
            FfiConverterFloat.INSTANCE.write(value.getConfidence(), buf);
            FfiConverterBoolean.INSTANCE.write(value.getEdited(), buf);
    }
}
