/*
 * Converts an AppleBlocked to and from a ByteBuffer as two strings, code then message, and hands
 * each one to FfiConverterString. The size, read and write methods must keep this same field
 * order, because the buffer holds no field markers and a swapped order would put the message into
 * the code.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeAppleBlocked implements FfiConverterRustBuffer<AppleBlocked> {
    public static final FfiConverterTypeAppleBlocked INSTANCE = new FfiConverterTypeAppleBlocked();

    private FfiConverterTypeAppleBlocked() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull AppleBlocked value) {
        return (0L) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessage());
    }

    @Override
    @NonNull
    public AppleBlocked read(@NonNull ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the first read fills code and the
        // second fills message, matching the order write uses.
        return new AppleBlocked(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(@NonNull AppleBlocked value, @NonNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getCode(), buf);
        FfiConverterString.INSTANCE.write(value.getMessage(), buf);
    }
}
