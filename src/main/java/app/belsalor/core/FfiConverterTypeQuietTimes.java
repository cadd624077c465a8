/*
 * Encodes QuietTimes as three unsigned ints (closeMs, prerollMs and autoEndMs) in that order, and
 * decodes them in the same sequence. Every field has the same encoding, so nothing in the buffer
 * tells them apart; only their position does.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeQuietTimes implements FfiConverterRustBuffer<QuietTimes> {
    public static final FfiConverterTypeQuietTimes INSTANCE = new FfiConverterTypeQuietTimes();

    private FfiConverterTypeQuietTimes() {}

    @Override
    public long allocationSize_I7RO_PI(QuietTimes value) {
        long sizeForCloseMs = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getCloseMs_pVg5ArA());
        long sizeForPrerollMs = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPrerollMs_pVg5ArA());
        long sizeForAutoEndMs = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAutoEndMs_pVg5ArA());

        return sizeForCloseMs + sizeForPrerollMs + sizeForAutoEndMs;
    }

    @Override
    public void write(QuietTimes value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getCloseMs_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPrerollMs_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAutoEndMs_pVg5ArA(), buf);
    }

    @Override
    public QuietTimes read(ByteBuffer buf) {
        // Reads run left to right, so the first value read goes to the first constructor
        // parameter. The constructor must list closeMs, prerollMs, autoEndMs in that order to
        // match write.
        return new QuietTimes(
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                null);
    }

}
