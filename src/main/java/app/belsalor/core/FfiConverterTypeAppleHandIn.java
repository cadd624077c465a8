/*
 * Encodes an AppleHandIn as a sequence of AppleResult entries followed by an optional Account, and
 * hands each part to its own converter. All three methods walk the fields in that order, so the
 * shared stateless INSTANCE can size, write and later read back the same bytes.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeAppleHandIn implements FfiConverterRustBuffer<AppleHandIn> {
    public static final FfiConverterTypeAppleHandIn INSTANCE = new FfiConverterTypeAppleHandIn();

    private FfiConverterTypeAppleHandIn() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull AppleHandIn value) {
        return (0L) + FfiConverterSequenceTypeAppleResult.INSTANCE.allocationSize_I7RO_PI(value.getResults()) + FfiConverterOptionalTypeAccount.INSTANCE.allocationSize_I7RO_PI(value.getAccount());
    }

    @Override
    @NonNull
    public AppleHandIn read(@NonNull ByteBuffer buf) {
        // Results must be read before the account, because each read moves the buffer position
        // past the bytes it consumed.
        return new AppleHandIn(
                FfiConverterSequenceTypeAppleResult.INSTANCE.read(buf),
                FfiConverterOptionalTypeAccount.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(@NonNull AppleHandIn value, @NonNull ByteBuffer buf) {
        FfiConverterSequenceTypeAppleResult.INSTANCE.write(value.getResults(), buf);
        FfiConverterOptionalTypeAccount.INSTANCE.write(value.getAccount(), buf);
    }
}
