package app.belsalor.core;

import java.nio.ByteBuffer;


/**
 * Uses the same 4-byte, one-based ordinal encoding, so reordering KaiProduct constants changes
 * their wire values.
 */
public final class FfiConverterTypeKaiProduct implements FfiConverterRustBuffer<KaiProduct> {
    public static final FfiConverterTypeKaiProduct INSTANCE = new FfiConverterTypeKaiProduct();
    private FfiConverterTypeKaiProduct() { }

    @Override 
    public KaiProduct read(ByteBuffer buf) {
        try {
            // Variant indices on the wire start at 1.
            return KaiProduct.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // A tag of 0, a negative tag or one past the last constant throws.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override 
    public long allocationSize(KaiProduct value) {
        return 4L;
    }

    @Override 
    public void write(KaiProduct value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
