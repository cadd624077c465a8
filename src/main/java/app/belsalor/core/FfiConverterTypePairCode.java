/*
 * Encodes a PairCode as its code string followed by its expiresAt value, and decodes it in the
 * same order. allocationSize_I7RO_PI adds both field sizes.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypePairCode implements FfiConverterRustBuffer<PairCode> {
    public static final FfiConverterTypePairCode INSTANCE = new FfiConverterTypePairCode();

    private FfiConverterTypePairCode() {}

    @Override
    public long allocationSize_I7RO_PI(PairCode value) {
        long sizeForCode = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCode());
        // expiresAt goes through FfiConverterOptionalString in sizing, writing and reading alike,
        // so all three methods must keep using that same converter for it.
        long sizeForExpiresAt = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getExpiresAt());

        return sizeForCode + sizeForExpiresAt;
    }

    @Override
    public void write(PairCode value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getExpiresAt(), buf);
    }

    @Override
    public PairCode read(ByteBuffer buf) {
        return new PairCode(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
