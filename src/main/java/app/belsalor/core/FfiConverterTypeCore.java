/*
 * Passes a Core across the boundary as a 64-bit handle. The lower method takes a handle from the
 * object, lift wraps a handle in a new Core, and read and write move that handle as a single long.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCore implements FfiConverter<Core, Long> {
    public static final FfiConverterTypeCore INSTANCE = new FfiConverterTypeCore();

    private FfiConverterTypeCore() {
    }

    @Override
    public Long lower(Core value) {
        value.getClass();
        return value.uniffiCloneHandle();
    }

    @Override
    public Core lift(Long value) {
        return new Core(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Core read(ByteBuffer buf) {
        buf.getClass();
        return lift(buf.getLong());
    }

    
    public void write(Core value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        buf.putLong(lower(value));
    }

    
    public long allocationSize_I7RO_PI(Core value) {
        value.getClass();
        // The size is a constant 8 because write puts exactly one long.
        return 8L;
    }
}
