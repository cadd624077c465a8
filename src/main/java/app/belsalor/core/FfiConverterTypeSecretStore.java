/*
 * Passes SecretStore objects across the boundary as 64-bit handles. lower reuses the native handle
 * of a SecretStoreImpl and otherwise stores the object in handleMap to get a handle for it; lift
 * turns a handle back into an object, and read and write move that handle through the buffer as
 * eight bytes.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSecretStore implements FfiConverter<SecretStore, Long> {
    public static final FfiConverterTypeSecretStore INSTANCE = new FfiConverterTypeSecretStore();
    private final UniffiHandleMap<SecretStore> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeSecretStore() {
    }

    public UniffiHandleMap<SecretStore> getHandleMap$core() {
        return this.handleMap;
    }

    @Override
    public Long lower(SecretStore value) {
        if (value instanceof SecretStoreImpl) {
            return ((SecretStoreImpl) value).uniffiCloneHandle();
        }
        // Any other SecretStore implementation is put into handleMap and passed as the handle that
        // insert returns.
        return this.handleMap.insert(value);
    }

    public SecretStore lift(long value) {
        // Handles with the low bit clear belong to Rust objects; others refer to objects kept in handleMap.
        if (((value & 1L) == 0L)) {
            return new SecretStoreImpl(UniffiWithHandle.INSTANCE, value);
        }
        return this.handleMap.remove(value);
    }

    @Override
    public SecretStore lift(Long value) {
        return lift(value.longValue());
    }

    @Override
    public SecretStore read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(SecretStore value) {
        return 8L;
    }

    @Override
    public void write(SecretStore value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
