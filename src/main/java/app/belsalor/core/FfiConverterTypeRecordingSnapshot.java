/*
 * Serializes a RecordingSnapshot as 23 fields laid end to end in one byte buffer, each handled by
 * the converter for its type: strings, a scene, a status, counters, sequences of lines, caption
 * pairs, markers and gaps, a float level, booleans and optional strings. read, write and
 * allocationSize_I7RO_PI must list the fields in the same order with the same converters, since
 * the values carry no names and are told apart only by position.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRecordingSnapshot implements FfiConverterRustBuffer<RecordingSnapshot> {
    public static final FfiConverterTypeRecordingSnapshot INSTANCE = new FfiConverterTypeRecordingSnapshot();

    private FfiConverterTypeRecordingSnapshot() {}

    @Override
    public RecordingSnapshot read(ByteBuffer buf) {
        // Constructor arguments follow write's order exactly. The two Gap sequences, gaps first
        // and missed second, are distinguished only by position, and so are the four optional
        // strings. The trailing null consumes no bytes, so any new field taken from the buffer
        // belongs before it.
        return new RecordingSnapshot(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeScene.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeRecordingStatus.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterSequenceTypeLine.INSTANCE.read(buf), FfiConverterSequenceTypeCaptionPair.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterSequenceTypeMarker.INSTANCE.read(buf), FfiConverterSequenceTypeGap.INSTANCE.read(buf), FfiConverterSequenceTypeGap.INSTANCE.read(buf), FfiConverterFloat.INSTANCE.read(buf).floatValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(RecordingSnapshot value) {
        // Must cover the same 23 fields that write emits, each sized by the same converter that
        // writes it.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterTypeScene.INSTANCE.allocationSize_I7RO_PI(value.getScene()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCourse()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getStartedAt()) + FfiConverterTypeRecordingStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDetail()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getElapsedMs_s_VKNKU()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getPaused()) + FfiConverterSequenceTypeLine.INSTANCE.allocationSize_I7RO_PI(value.getLines()) + FfiConverterSequenceTypeCaptionPair.INSTANCE.allocationSize_I7RO_PI(value.getPairs()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPairsHidden_pVg5ArA()) + FfiConverterSequenceTypeMarker.INSTANCE.allocationSize_I7RO_PI(value.getMarkers()) + FfiConverterSequenceTypeGap.INSTANCE.allocationSize_I7RO_PI(value.getGaps()) + FfiConverterSequenceTypeGap.INSTANCE.allocationSize_I7RO_PI(value.getMissed()) + FfiConverterFloat.INSTANCE.allocationSize_I7RO_PI(value.getLevel()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getSpeaking()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getNoSound()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getUnsent_pVg5ArA()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAudioNote()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEventSeq_s_VKNKU()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTimeNote()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getQuietNote()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLockedNote());
    }

    @Override
    public void write(RecordingSnapshot value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypeScene.INSTANCE.write(value.getScene(), buf);
        FfiConverterString.INSTANCE.write(value.getCourse(), buf);
        FfiConverterString.INSTANCE.write(value.getStartedAt(), buf);
        FfiConverterTypeRecordingStatus.INSTANCE.write(value.getStatus(), buf);
        FfiConverterString.INSTANCE.write(value.getDetail(), buf);
        // elapsedMs and eventSeq pair read_I7RO_PI, write_4PLdz1A and allocationSize_PUiSbYQ on
        // FfiConverterULong; pairsHidden and unsent pair read_OGnWXxg, write_qim9Vi0 and
        // allocationSize_j8A87jM on FfiConverterUInt, and each pairing must stay consistent.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getElapsedMs_s_VKNKU(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getPaused(), buf);
        FfiConverterSequenceTypeLine.INSTANCE.write(value.getLines(), buf);
        FfiConverterSequenceTypeCaptionPair.INSTANCE.write(value.getPairs(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPairsHidden_pVg5ArA(), buf);
        FfiConverterSequenceTypeMarker.INSTANCE.write(value.getMarkers(), buf);
        // gaps must go before missed. Both use the same converter, so read cannot detect a swap
        // and would quietly exchange the two lists.
        FfiConverterSequenceTypeGap.INSTANCE.write(value.getGaps(), buf);
        FfiConverterSequenceTypeGap.INSTANCE.write(value.getMissed(), buf);
        FfiConverterFloat.INSTANCE.write(value.getLevel(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getSpeaking(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getNoSound(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getUnsent_pVg5ArA(), buf);
        // audioNote sits between unsent and eventSeq, apart from the other three optional strings,
        // and must stay there in all three methods.
        FfiConverterOptionalString.INSTANCE.write(value.getAudioNote(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEventSeq_s_VKNKU(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTimeNote(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getQuietNote(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLockedNote(), buf);
    }

    @Override
    public RecordingSnapshot lift(RustBuffer.ByValue value) {
        // Both directions defer to the FfiConverterRustBuffer defaults for this type.
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(RecordingSnapshot value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
