/*
 * Serializes a NotesPerson as a speaker string, a role string and a list of view strings, in that
 * order. allocationSize_I7RO_PI adds the three field sizes, write emits the fields, and read takes
 * them back in the same order. A change to the fields in one of these methods must be mirrored in
 * the other two.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotesPerson implements FfiConverterRustBuffer<NotesPerson> {
    /**
     * Stateless, so this single instance is shared by all callers.
     */
    public static final FfiConverterTypeNotesPerson INSTANCE = new FfiConverterTypeNotesPerson();

    private FfiConverterTypeNotesPerson() {
    }

    @Override
    public long allocationSize_I7RO_PI(NotesPerson value) {
        return (0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSpeaker())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRole())
                + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getViews()));
    }

    @Override
    public NotesPerson lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public NotesPerson liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public NotesPerson read(ByteBuffer buf) {
        // Speaker and role are both strings. Swapping them in read or in write alone would raise
        // no error; it would quietly exchange the two values.
        return new NotesPerson(FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf));
    }

    @Override
    public void write(NotesPerson value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getSpeaker(), buf);
        FfiConverterString.INSTANCE.write(value.getRole(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getViews(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(NotesPerson value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotesPerson value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
