/*
 * Serializes a NotesSection as a heading string, a list of point strings, and the list from
 * getPointsAtMs encoded by FfiConverterSequenceOptionalULong. The size, write and read methods
 * keep these three fields in one shared order, and read depends on it to find where each list
 * begins.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotesSection implements FfiConverterRustBuffer<NotesSection> {
    /**
     * Stateless, so this single instance is shared by all callers.
     */
    public static final FfiConverterTypeNotesSection INSTANCE = new FfiConverterTypeNotesSection();

    private FfiConverterTypeNotesSection() {
    }

    @Override
    public long allocationSize_I7RO_PI(NotesSection value) {
        return (0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getHeading())
                + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getPoints())
                + FfiConverterSequenceOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getPointsAtMs()));
    }

    @Override
    public NotesSection lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public NotesSection liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public NotesSection read(ByteBuffer buf) {
        // Arguments are read left to right: the heading, then the points, then the getPointsAtMs
        // list, exactly as write emits them.
        return new NotesSection(FfiConverterString.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf),
                FfiConverterSequenceOptionalULong.INSTANCE.read(buf));
    }

    @Override
    public void write(NotesSection value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getHeading(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getPoints(), buf);
        FfiConverterSequenceOptionalULong.INSTANCE.write(value.getPointsAtMs(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(NotesSection value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotesSection value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
