/*
 * Converts an AudioFormat as an unsigned int sample rate, an unsigned byte channel count, a
 * SampleEncoding and a microphone boolean, each through its own converter. The unsigned fields use
 * the converters' suffixed methods, such as read_OGnWXxg and write_0ky7B_Q, instead of plain read
 * and write.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeAudioFormat implements FfiConverterRustBuffer<AudioFormat> {
    public static final FfiConverterTypeAudioFormat INSTANCE = new FfiConverterTypeAudioFormat();

    private FfiConverterTypeAudioFormat() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull AudioFormat value) {
        return (0L) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSampleRate_pVg5ArA()) + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getChannels_w2LRezQ()) + FfiConverterTypeSampleEncoding.INSTANCE.allocationSize_I7RO_PI(value.getEncoding()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getMicrophone());
    }

    @Override
    @NonNull
    public AudioFormat read(@NonNull ByteBuffer buf) {
        // The four buffer reads follow the order write uses. The trailing null is a fifth
        // constructor argument that is not taken from the buffer.
        return new AudioFormat(
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf),
                FfiConverterTypeSampleEncoding.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf), null
        );
    }

    @Override
    public void write(@NonNull AudioFormat value, @NonNull ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSampleRate_pVg5ArA(), buf);
        FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getChannels_w2LRezQ(), buf);
        FfiConverterTypeSampleEncoding.INSTANCE.write(value.getEncoding(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getMicrophone(), buf);
    }
}
