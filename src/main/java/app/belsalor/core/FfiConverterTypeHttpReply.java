/*
 * Converts HttpReply objects to and from 64-bit handles written as longs. lower hands out the
 * handle returned by uniffiCloneHandle, and lift wraps any long in a new HttpReply. read and write
 * pass that long through the buffer, so allocationSize_I7RO_PI is a fixed 8. Unlike
 * FfiConverterTypeHost, there is no handle map and no low-bit check. The Object-typed overrides
 * cast their argument and call the typed methods.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHttpReply implements FfiConverter {
    public static final FfiConverterTypeHttpReply INSTANCE = new FfiConverterTypeHttpReply();

    private FfiConverterTypeHttpReply() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((HttpReply) value);
    }

    @Override
    public Object lift(Object value) {
        // The Number is converted to a long and routed to the typed lift.
        return lift(((Number) value).longValue());
    }

    @Override
    public HttpReply liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (HttpReply) FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    public Long lower(HttpReply value) {
        value.getClass();
        return value.uniffiCloneHandle();
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((HttpReply) value);
    }

    @Override
    public HttpReply read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        return lift(byteBuffer.getLong());
    }

    public void write(HttpReply value, ByteBuffer byteBuffer) {
        value.getClass();
        byteBuffer.getClass();
        byteBuffer.putLong(lower(value));
    }

    public long allocationSize_I7RO_PI(HttpReply value) {
        value.getClass();
        return 8;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(HttpReply value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    public HttpReply lift(long value) {
        // Any long is wrapped as it is, with no check on its value.
        return new HttpReply(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Object lower(Object value) {
        return lower((HttpReply) value);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        write((HttpReply) value, byteBuffer);
    }
}
