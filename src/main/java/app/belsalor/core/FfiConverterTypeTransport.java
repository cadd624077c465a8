/*
 * Passes Transport objects across the boundary as 64-bit handles. A TransportImpl lowers to a
 * clone of its native handle, any other implementation is stored in handleMap, and lift or read
 * turn a handle back into an object. Each handle occupies eight bytes in a buffer.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTransport implements FfiConverter<Transport, Long> {
    public static final FfiConverterTypeTransport INSTANCE = new FfiConverterTypeTransport();
    private final UniffiHandleMap<Transport> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeTransport() {
    }

    public UniffiHandleMap<Transport> getHandleMap$core() {
        return this.handleMap;
    }

    @Override
    public Long lower(Transport value) {
        if (value instanceof TransportImpl) {
            return ((TransportImpl) value).uniffiCloneHandle();
        }
        return this.handleMap.insert(value);
    }

    public Transport lift(long value) {
        // Handles with the low bit clear belong to Rust objects; others refer to objects kept in handleMap.
        if (((value & 1L) == 0L)) {
            // A native handle is wrapped in a new TransportImpl on every lift, so two lifts give
            // two distinct Java objects.
            return new TransportImpl(UniffiWithHandle.INSTANCE, value);
        }
        return this.handleMap.remove(value);
    }

    @Override
    public Transport lift(Long value) {
        return lift(value.longValue());
    }

    @Override
    public Transport read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Transport value) {
        return 8L;
    }

    @Override
    public void write(Transport value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
