/*
 * Passes CoreListener objects across as 64-bit handles. lower and write turn a listener into a
 * long, and lift and read turn a long back into a listener, either by wrapping a Rust-side handle
 * or by taking a stored listener out of the shared static handleMap.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCoreListener implements FfiConverter<CoreListener, Long> {
    public static final FfiConverterTypeCoreListener INSTANCE = new FfiConverterTypeCoreListener();

    private static final UniffiHandleMap<CoreListener> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeCoreListener() {
    }

    public long allocationSize_I7RO_PI(CoreListener value) {
        // Eight bytes, the size of the long that write puts.
        return 8L;
    }

    public Long lower(CoreListener value) {
        if (value instanceof CoreListenerImpl) {
            return ((CoreListenerImpl) value).uniffiCloneHandle();
        } else {
            // A listener that is not a CoreListenerImpl is stored in handleMap under the handle
            // returned from insert.
            return handleMap.insert(value);
        }
    }

    public void write(CoreListener value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    public UniffiHandleMap<CoreListener> getHandleMap$core() {
        return handleMap;
    }

    public CoreListener lift(Long value) {
        return lift(value.longValue());
    }

    // Handles with the low bit clear come from the Rust side; the others are ours.
    public CoreListener lift(long value) {
        if ((1L & value) == 0L) {
            return new CoreListenerImpl(UniffiWithHandle.INSTANCE, value);
        }
        return handleMap.remove(value);
    }

    public CoreListener read(ByteBuffer buf) {
        return lift(buf.getLong());
    }
}
