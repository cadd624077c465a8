/*
 * Encodes a VocabSource as its KaiProduct followed by four optional fields: title, url and session
 * id as optional strings, and a trailing optional ULong. Only the product is required, and read,
 * write and allocationSize_I7RO_PI all list the five fields in this order.
 * FfiConverterTypeVocabEntry reaches this layout through an optional wrapper.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeVocabSource implements FfiConverterRustBuffer<VocabSource> {
    public static final FfiConverterTypeVocabSource INSTANCE = new FfiConverterTypeVocabSource();

    private FfiConverterTypeVocabSource() {}

    @Override
    public VocabSource lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }
    @Override
    public VocabSource liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }
    @Override
    public VocabSource read(ByteBuffer buf) {
        // The product is read through the non-optional KaiProduct converter, so it is always
        // present. The following four reads may each yield null, depending on what their optional
        // converters find.
        return new VocabSource(
            FfiConverterTypeKaiProduct.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            null
        );
    }
    @Override
    public void write(VocabSource value, ByteBuffer buf) {
        // The write order matches read: product, title, url, sessionId, then the optional ULong
        // from getAtMs_6VbMDqA.
        FfiConverterTypeKaiProduct.INSTANCE.write(value.getProduct(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSessionId(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getAtMs_6VbMDqA(), buf);
    }
    @Override
    public long allocationSize_I7RO_PI(VocabSource value) {
        // The product's size comes from its own converter, and each optional field adds whatever
        // its optional converter reports, including when the value is null.
        return 0L + FfiConverterTypeKaiProduct.INSTANCE.allocationSize_I7RO_PI(value.getProduct()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUrl()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSessionId()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getAtMs_6VbMDqA());
    }
    @Override
    public RustBuffer.ByValue lower(VocabSource value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(VocabSource value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
