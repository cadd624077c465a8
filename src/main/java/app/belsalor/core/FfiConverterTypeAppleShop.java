/*
 * Converts an AppleShop as an open flag, an app account token, a sandbox flag, a sequence of
 * AppleProduct entries and then an optional AppleBlocked. Nested values reuse the product and
 * blocked converters, so one shop's encoding contains the full encoding of each product and of any
 * blocked entry.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeAppleShop implements FfiConverterRustBuffer<AppleShop> {
    public static final FfiConverterTypeAppleShop INSTANCE = new FfiConverterTypeAppleShop();

    private FfiConverterTypeAppleShop() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull AppleShop value) {
        // The size adds the two boolean sizes from allocationSize_I7RO_PI_2, the token string, the
        // product sequence and the optional blocked value, in the same order write uses.
        return (0L) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getOpen()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAppAccountToken()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSandbox()) + FfiConverterSequenceTypeAppleProduct.INSTANCE.allocationSize_I7RO_PI(value.getProducts()) + FfiConverterOptionalTypeAppleBlocked.INSTANCE.allocationSize_I7RO_PI(value.getBlocked());
    }

    @Override
    @NonNull
    public AppleShop read(@NonNull ByteBuffer buf) {
        // The two booleans are read in the first and third places. Swapping them here without
        // swapping them in write would silently exchange open and sandbox, since both decode as
        // the same type.
        return new AppleShop(
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterSequenceTypeAppleProduct.INSTANCE.read(buf),
                FfiConverterOptionalTypeAppleBlocked.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(@NonNull AppleShop value, @NonNull ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getOpen(), buf);
        FfiConverterString.INSTANCE.write(value.getAppAccountToken(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getSandbox(), buf);
        FfiConverterSequenceTypeAppleProduct.INSTANCE.write(value.getProducts(), buf);
        FfiConverterOptionalTypeAppleBlocked.INSTANCE.write(value.getBlocked(), buf);
    }
}
