/*
 * Maps BlockKind constants to and from a 4-byte integer tag, numbering them from 1 in declaration
 * order so that read exactly undoes write.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeBlockKind implements FfiConverterRustBuffer<BlockKind> {
    public static final FfiConverterTypeBlockKind INSTANCE = new FfiConverterTypeBlockKind();

    private FfiConverterTypeBlockKind() {
    }

    @Override
    public BlockKind read(ByteBuffer buf) {
        buf.getClass();
        try {
            // Tag 1 selects the first constant. A tag of 0, a negative tag or one above the
            // constant count falls outside the array and is rethrown as a RuntimeException.
            return BlockKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    
    @Override
    public void write(BlockKind value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        buf.putInt(value.ordinal() + 1);
    }

    
    @Override
    public long allocationSize_I7RO_PI(BlockKind value) {
        value.getClass();
        return 4L;
    }
}
