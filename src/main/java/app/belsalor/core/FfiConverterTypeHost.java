/*
 * Converts Host objects to and from 64-bit handles. A HostImpl is lowered through
 * uniffiCloneHandle. Any other Host is inserted into the static handleMap and represented by the
 * value that insert returns. lift uses the low bit of the handle to choose between building a
 * HostImpl and calling handleMap.remove. The Object-typed overrides cast their argument and
 * forward to the Host-typed methods.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHost implements FfiConverter {
    public static final FfiConverterTypeHost INSTANCE = new FfiConverterTypeHost();
    private static final UniffiHandleMap<Host> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeHost() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((Host) value);
    }

    public final UniffiHandleMap<Host> getHandleMap$core() {
        return handleMap;
    }

    public Host lift(long value) {
        // Even handles wrap a native object; odd ones refer to an implementation kept in handleMap.
        if ((1L & value) == 0L) {
            return new HostImpl(UniffiWithHandle.INSTANCE, value);
        }
        return handleMap.remove(value);
    }

    @Override
    public Host liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (Host) FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    public Long lower(Host value) {
        value.getClass();
        if (value instanceof HostImpl) {
            return ((HostImpl) value).uniffiCloneHandle();
        }
        return handleMap.insert(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((Host) value);
    }

    @Override
    public Host read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        return lift(byteBuffer.getLong());
    }

    public void write(Host value, ByteBuffer byteBuffer) {
        value.getClass();
        byteBuffer.getClass();
        // The value written is the 8-byte handle from lower, and read turns it back through
        // getLong and lift. That is why allocationSize_I7RO_PI returns 8.
        byteBuffer.putLong(lower(value));
    }

    public long allocationSize_I7RO_PI(Host value) {
        value.getClass();
        return 8;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(Host value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        write((Host) value, byteBuffer);
    }

    @Override
    public Object lift(Object value) {
        // The incoming Number is converted to a long and routed to the Host-typed lift.
        return lift(((Number) value).longValue());
    }

    @Override
    public Object lower(Object value) {
        return lower((Host) value);
    }
}
