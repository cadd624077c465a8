/*
 * Base class for converters that pass callback objects across the boundary as 8-byte long handles
 * rather than as serialized data. lower registers the object in this converter's handle map and
 * returns its handle. lift and read look a handle back up, and drop$core removes it, so the object
 * stays reachable through the map until its handle is dropped. Subclasses reach the same map
 * through getHandleMap$core.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public abstract class FfiConverterCallbackInterface<CallbackInterface> implements FfiConverter<CallbackInterface, Object> {
    private final UniffiHandleMap<CallbackInterface> handleMap = new UniffiHandleMap<>();

    public final void drop$core(long handle) {
        handleMap.remove(handle);
    }

    public final UniffiHandleMap<CallbackInterface> getHandleMap$core() {
        return handleMap;
    }

    public CallbackInterface lift(long handle) {
        return handleMap.get(handle);
    }

    // Callback objects cross the boundary as handles into the handle map
    public Long lower(CallbackInterface value) {
        return handleMap.insert(value);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        // The size is that of the long handle, whatever the object.
        return 8L;
    }

    @Override
    public CallbackInterface read(ByteBuffer buffer) {
        return lift(buffer.getLong());
    }

    @Override
    public CallbackInterface liftFromRustBuffer(RustBuffer.ByValue value) {
        return (CallbackInterface) FfiConverter.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return FfiConverter.super.lowerIntoRustBuffer((CallbackInterface) o);
    }

    @Override
    public CallbackInterface lift(Object o) {
        return lift(((Number)o).longValue());
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        buffer.putLong(lower((CallbackInterface) o));
    }
}
