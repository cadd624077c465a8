/*
 * Encodes a TextRange as its start and then its end, each through FfiConverterUInt, with nothing
 * between them. read takes them in that order, so swapping the two writes would swap start and end
 * on the other side; the third constructor argument is passed as null rather than read.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTextRange implements FfiConverterRustBuffer<TextRange> {
    public static final FfiConverterTypeTextRange INSTANCE = new FfiConverterTypeTextRange();

    private FfiConverterTypeTextRange() {
    }

    @Override
    public TextRange read(ByteBuffer buf) {
        return new TextRange(
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(TextRange value) {
        TextRange textRange = value;

        return (FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(textRange.getStart_pVg5ArA())
                + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(textRange.getEnd_pVg5ArA())
        );
    }

    @Override
    public void write(TextRange value, ByteBuffer buf) {
        TextRange textRange = value;

        FfiConverterUInt.INSTANCE.write_qim9Vi0(textRange.getStart_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(textRange.getEnd_pVg5ArA(), buf);
    }
}
