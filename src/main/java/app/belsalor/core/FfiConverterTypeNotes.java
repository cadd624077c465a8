package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotes implements FfiConverterRustBuffer<Notes> {
    /**
     * Stateless, so this single instance is shared by all callers.
     */
    public static final FfiConverterTypeNotes INSTANCE = new FfiConverterTypeNotes();

    private FfiConverterTypeNotes() {
    }

    @Override
    public long allocationSize_I7RO_PI(Notes value) {
        // The total is the sum of all ten field sizes, so it grows with the length of every string
        // and every list. It must count exactly the fields write emits, in any order, since only
        // the sum matters here.
        return (0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGeneratedAt())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSummary())
                + FfiConverterSequenceTypeNotesSection.INSTANCE.allocationSize_I7RO_PI(value.getSections())
                + FfiConverterSequenceTypeNotesTerm.INSTANCE.allocationSize_I7RO_PI(value.getTerms())
                + FfiConverterSequenceTypeNotesPerson.INSTANCE.allocationSize_I7RO_PI(value.getPeople())
                + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getDecisions())
                + FfiConverterSequenceTypeNotesTodo.INSTANCE.allocationSize_I7RO_PI(value.getTodos())
                + FfiConverterSequenceTypeNotesWord.INSTANCE.allocationSize_I7RO_PI(value.getVocab())
                + FfiConverterSequenceTypeNotesUnclear.INSTANCE.allocationSize_I7RO_PI(value.getUnclear()));
    }

    @Override
    public Notes lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public Notes liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public Notes read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read takes the next field in the order
        // write produced it. The constructor's parameter order must therefore match write's field
        // order exactly.
        return new Notes(FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterSequenceTypeNotesSection.INSTANCE.read(buf),
                FfiConverterSequenceTypeNotesTerm.INSTANCE.read(buf),
                FfiConverterSequenceTypeNotesPerson.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf),
                FfiConverterSequenceTypeNotesTodo.INSTANCE.read(buf),
                FfiConverterSequenceTypeNotesWord.INSTANCE.read(buf),
                FfiConverterSequenceTypeNotesUnclear.INSTANCE.read(buf));
    }

    @Override
    public void write(Notes value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getGeneratedAt(), buf);
        FfiConverterString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterString.INSTANCE.write(value.getSummary(), buf);
        FfiConverterSequenceTypeNotesSection.INSTANCE.write(value.getSections(), buf);
        FfiConverterSequenceTypeNotesTerm.INSTANCE.write(value.getTerms(), buf);
        FfiConverterSequenceTypeNotesPerson.INSTANCE.write(value.getPeople(), buf);
        // Decisions is a plain list of strings, unlike the neighbouring lists, whose elements are
        // records with their own converters.
        FfiConverterSequenceString.INSTANCE.write(value.getDecisions(), buf);
        FfiConverterSequenceTypeNotesTodo.INSTANCE.write(value.getTodos(), buf);
        FfiConverterSequenceTypeNotesWord.INSTANCE.write(value.getVocab(), buf);
        FfiConverterSequenceTypeNotesUnclear.INSTANCE.write(value.getUnclear(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(Notes value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Notes value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
