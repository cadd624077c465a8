/*
 * Serializes a NotesUnclear as the getAtMs_s_VKNKU value followed by the quote and explain
 * strings. Here the number comes first, so read starts with read_I7RO_PI before any string. The
 * three methods keep the same field order.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotesUnclear implements FfiConverterRustBuffer<NotesUnclear> {
    /**
     * Stateless, so this single instance is shared by all callers.
     */
    public static final FfiConverterTypeNotesUnclear INSTANCE = new FfiConverterTypeNotesUnclear();

    private FfiConverterTypeNotesUnclear() {
    }

    @Override
    public long allocationSize_I7RO_PI(NotesUnclear value) {
        return (0 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getAtMs_s_VKNKU())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getQuote())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getExplain()));
    }

    @Override
    public NotesUnclear lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public NotesUnclear liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public NotesUnclear read(ByteBuffer buf) {
        // Arguments are evaluated left to right: the number first, then quote, then explain. The
        // trailing null is passed as the constructor's fourth argument.
        return new NotesUnclear(FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf), null);
    }

    @Override
    public void write(NotesUnclear value, ByteBuffer buf) {
        // write_4PLdz1A emits the value that read_I7RO_PI reads back, so this pair must stay
        // matched, as must allocationSize_PUiSbYQ in the size sum.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getAtMs_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(value.getQuote(), buf);
        FfiConverterString.INSTANCE.write(value.getExplain(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(NotesUnclear value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotesUnclear value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
