/*
 * Serializes AacSetup field by field into a byte stream: write emits sample rate, bitrate, audio
 * specific config and priming samples in that order, read rebuilds the record from the same order,
 * and allocationSize adds up the per-field sizes so the buffer can be sized before writing.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAacSetup implements FfiConverterRustBuffer<AacSetup> {
    public static final FfiConverterTypeAacSetup INSTANCE = new FfiConverterTypeAacSetup();

    private FfiConverterTypeAacSetup() {
    }

    @SuppressWarnings("RedundantOverride")
    public AacSetup lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    public AacSetup read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the four reads consume the buffer
        // in exactly the order write produced.
        return new AacSetup(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
    }

    public void write(AacSetup value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSampleRate_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getBitrate_pVg5ArA(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getAudioSpecificConfig(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPrimingSamples_pVg5ArA(), buf);
    }

    public long allocationSize_I7RO_PI(AacSetup value) {
        // Must list the same fields as write; leaving one out would size the buffer too small for
        // what write puts in it.
        return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSampleRate_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getBitrate_pVg5ArA()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getAudioSpecificConfig()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPrimingSamples_pVg5ArA());
    }

    @SuppressWarnings("RedundantOverride")
    public AacSetup liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    public RustBuffer.ByValue lower(AacSetup value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @SuppressWarnings("RedundantOverride")
    public RustBuffer.ByValue lowerIntoRustBuffer(AacSetup value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
