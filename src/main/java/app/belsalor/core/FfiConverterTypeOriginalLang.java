/*
 * Encodes an OriginalLang into a ByteBuffer as its lang string followed by its rtl boolean. It
 * decodes them back in that same order and sums the two field sizes so a caller can size the
 * buffer first.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOriginalLang implements FfiConverterRustBuffer<OriginalLang> {
    public static final FfiConverterTypeOriginalLang INSTANCE = new FfiConverterTypeOriginalLang();

    private FfiConverterTypeOriginalLang() {}

    @Override
    public long allocationSize_I7RO_PI(OriginalLang value) {
        long sizeForLang = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLang());
        long sizeForRtl = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRtl());

        return sizeForLang + sizeForRtl;
    }

    @Override
    public void write(OriginalLang value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getLang(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getRtl(), buf);
    }

    @Override
    public OriginalLang read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the string is taken from the
        // buffer before the boolean, matching the order write puts them in.
        return new OriginalLang(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf));
    }
}
