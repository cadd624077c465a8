/*
 * Encodes an AudioSource as three optional strings, path, url and expiresAt, each through
 * FfiConverterOptionalString. Because every field has the same type, the layout cannot tell them
 * apart, so only the shared order in size, read and write keeps a url from being decoded as a
 * path.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeAudioSource implements FfiConverterRustBuffer<AudioSource> {
    public static final FfiConverterTypeAudioSource INSTANCE = new FfiConverterTypeAudioSource();

    private FfiConverterTypeAudioSource() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull AudioSource value) {
        return (0L) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPath()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUrl()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getExpiresAt());
    }

    @Override
    @NonNull
    public AudioSource read(@NonNull ByteBuffer buf) {
        // Each read takes one optional string and moves the buffer on, so the second read is the
        // url only after the path has been read.
        return new AudioSource(
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(@NonNull AudioSource value, @NonNull ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getPath(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getExpiresAt(), buf);
    }
}
