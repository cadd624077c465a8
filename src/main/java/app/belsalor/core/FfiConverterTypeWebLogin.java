/*
 * Converts a WebLogin to and from the buffer as two strings, url then expires-at. The three
 * methods share only that order, and each string's encoding and size come from FfiConverterString.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWebLogin implements FfiConverterRustBuffer<WebLogin> {
    public static final FfiConverterTypeWebLogin INSTANCE = new FfiConverterTypeWebLogin();

    private FfiConverterTypeWebLogin() {}

    @Override
    public WebLogin lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }
    @Override
    public WebLogin liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }
    @Override
    public WebLogin read(ByteBuffer buf) {
        // url is read before expiresAt, matching write; reversing either side would swap the two
        // values.
        return new WebLogin(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }
    @Override
    public void write(WebLogin value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getUrl(), buf);
        FfiConverterString.INSTANCE.write(value.getExpiresAt(), buf);
    }
    @Override
    public long allocationSize_I7RO_PI(WebLogin value) {
        // The size is just the two string sizes added together, with 0L keeping the sum a long.
        return 0L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUrl()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getExpiresAt());
    }
    @Override
    public RustBuffer.ByValue lower(WebLogin value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(WebLogin value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
