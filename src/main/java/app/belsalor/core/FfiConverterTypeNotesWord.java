/*
 * Serializes a NotesWord as word, meaning and example strings followed by the getAtMs_s_VKNKU
 * value. The number comes last here, the reverse of NotesUnclear, so code that copies one layout
 * to the other must reorder the fields. allocationSize_I7RO_PI, write and read agree on this
 * four-field order.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotesWord implements FfiConverterRustBuffer<NotesWord> {
    /**
     * Stateless, so this single instance is shared by all callers.
     */
    public static final FfiConverterTypeNotesWord INSTANCE = new FfiConverterTypeNotesWord();

    private FfiConverterTypeNotesWord() {
    }

    @Override
    public long allocationSize_I7RO_PI(NotesWord value) {
        // The three string sizes depend on their lengths, and the last term sizes the number
        // through allocationSize_PUiSbYQ.
        return (0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getWord())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMeaning())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getExample())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getAtMs_s_VKNKU()));
    }

    @Override
    public NotesWord lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public NotesWord liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public NotesWord read(ByteBuffer buf) {
        // The three strings are read first, then read_I7RO_PI takes the number. The trailing null
        // is passed as the constructor's fifth argument.
        return new NotesWord(FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }

    @Override
    public void write(NotesWord value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getWord(), buf);
        FfiConverterString.INSTANCE.write(value.getMeaning(), buf);
        FfiConverterString.INSTANCE.write(value.getExample(), buf);
        // The number is written after example, the last string, so read reaches it only once all
        // three strings are consumed.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getAtMs_s_VKNKU(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(NotesWord value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotesWord value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
