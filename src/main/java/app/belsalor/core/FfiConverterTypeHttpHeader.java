/*
 * Serializes an HttpHeader as its name string followed by its value string. write emits them in
 * that order, and read rebuilds the header by reading them back in the same order.
 * allocationSize_I7RO_PI sums the two string sizes. The RustBuffer lift and lower methods use the
 * FfiConverterRustBuffer defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHttpHeader implements FfiConverterRustBuffer<HttpHeader> {
    public static final FfiConverterTypeHttpHeader INSTANCE = new FfiConverterTypeHttpHeader();

    private FfiConverterTypeHttpHeader() {
    }

    @Override
    public long allocationSize_I7RO_PI(HttpHeader value) {
        value.getClass();
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getValue());
    }

    @Override
    public HttpHeader lift(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.lift(rustBuffer);
    }

    @Override
    public HttpHeader liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public HttpHeader read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Arguments evaluate left to right, so the first string read becomes the name, matching
        // write. Both fields are strings, so a mismatch would go unnoticed.
        return new HttpHeader(FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterString.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(HttpHeader value, ByteBuffer byteBuffer) {
        value.getClass();
        byteBuffer.getClass();
        FfiConverterString.INSTANCE.write(value.getName(), byteBuffer);
        FfiConverterString.INSTANCE.write(value.getValue(), byteBuffer);
    }

    @Override
    public RustBuffer.ByValue lower(HttpHeader value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HttpHeader value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
