/*
 * Serializes a NotesAnswer as an answer string followed by a list of sources, whose encoding is
 * left to FfiConverterSequenceTypeAnswerSource. The size, write and read methods cover the same
 * two fields in the same order, and read relies on that order to split the bytes correctly.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotesAnswer implements FfiConverterRustBuffer<NotesAnswer> {
    /**
     * Stateless, so this single instance is shared by all callers.
     */
    public static final FfiConverterTypeNotesAnswer INSTANCE = new FfiConverterTypeNotesAnswer();

    private FfiConverterTypeNotesAnswer() {
    }

    @Override
    public long allocationSize_I7RO_PI(NotesAnswer value) {
        return (0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAnswer())
                + FfiConverterSequenceTypeAnswerSource.INSTANCE.allocationSize_I7RO_PI(value.getSources()));
    }

    @Override
    public NotesAnswer lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public NotesAnswer liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public NotesAnswer read(ByteBuffer buf) {
        // The string is read first, which leaves the buffer positioned at the start of the sources
        // list.
        return new NotesAnswer(FfiConverterString.INSTANCE.read(buf),
                FfiConverterSequenceTypeAnswerSource.INSTANCE.read(buf));
    }

    @Override
    public void write(NotesAnswer value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getAnswer(), buf);
        FfiConverterSequenceTypeAnswerSource.INSTANCE.write(value.getSources(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(NotesAnswer value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotesAnswer value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
