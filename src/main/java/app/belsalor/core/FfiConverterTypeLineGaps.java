/*
 * Converts a LineGaps, a signed long seq followed by a sequence of Gap values, to and from a
 * ByteBuffer by delegating each part to its own converter.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLineGaps implements FfiConverterRustBuffer<LineGaps> {
    public static final FfiConverterTypeLineGaps INSTANCE = new FfiConverterTypeLineGaps();
    private FfiConverterTypeLineGaps() { }


    @Override 
    public LineGaps read(ByteBuffer buf) {
        // The seq is read before the gap sequence because write emits it first.
        return new LineGaps(
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterSequenceTypeGap.INSTANCE.read(buf)
        );
    }

    @Override 
    public long allocationSize(LineGaps value) {
        return (
            + FfiConverterLong.INSTANCE.allocationSize(value.getSeq())
            + FfiConverterSequenceTypeGap.INSTANCE.allocationSize(value.getGaps())
        );
    }

    @Override 
    public void write(LineGaps value, ByteBuffer buf) {
            FfiConverterLong.INSTANCE.write(value.getSeq(), buf);
            FfiConverterSequenceTypeGap.INSTANCE.write(value.getGaps(), buf);
    }
}
