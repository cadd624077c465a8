/*
 * Converts an AppleResult as an optional transaction id, a status and an optional message. The
 * status goes through FfiConverterTypeAppleStatus, which writes a 4-byte 1-based ordinal, so a
 * status with ordinal 2 is stored as 3. The size, read and write methods share this order.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeAppleResult implements FfiConverterRustBuffer<AppleResult> {
    public static final FfiConverterTypeAppleResult INSTANCE = new FfiConverterTypeAppleResult();

    private FfiConverterTypeAppleResult() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull AppleResult value) {
        return (0L) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTransactionId()) + FfiConverterTypeAppleStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMessage());
    }

    @Override
    @NonNull
    public AppleResult read(@NonNull ByteBuffer buf) {
        // A bad status tag makes the status read throw a RuntimeException, so no AppleResult is
        // built and the message is never read.
        return new AppleResult(
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterTypeAppleStatus.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(@NonNull AppleResult value, @NonNull ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getTransactionId(), buf);
        FfiConverterTypeAppleStatus.INSTANCE.write(value.getStatus(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMessage(), buf);
    }
}
