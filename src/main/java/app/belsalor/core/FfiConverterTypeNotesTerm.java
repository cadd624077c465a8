/*
 * Serializes a NotesTerm as two strings, term then meaning, and reads them back in the same order.
 * allocationSize_I7RO_PI is the sum of the two string sizes, matching what write emits.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotesTerm implements FfiConverterRustBuffer<NotesTerm> {
    /**
     * Stateless, so this single instance is shared by all callers.
     */
    public static final FfiConverterTypeNotesTerm INSTANCE = new FfiConverterTypeNotesTerm();

    private FfiConverterTypeNotesTerm() {
    }

    @Override
    public long allocationSize_I7RO_PI(NotesTerm value) {
        return (0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTerm())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMeaning()));
    }

    @Override
    public NotesTerm lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public NotesTerm liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public NotesTerm read(ByteBuffer buf) {
        // Both arguments read from the same buffer, and Java evaluates them left to right, so the
        // first string read becomes the term. Swapping term and meaning in write alone would raise
        // no error, only exchange the values.
        return new NotesTerm(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(NotesTerm value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getTerm(), buf);
        FfiConverterString.INSTANCE.write(value.getMeaning(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(NotesTerm value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotesTerm value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
