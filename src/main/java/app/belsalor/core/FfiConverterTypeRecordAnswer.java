/*
 * Encodes a RecordAnswer as its answer string followed by its questions sequence.
 * FfiConverterSequenceTypeQuestion sizes, writes and reads the questions as one unit.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRecordAnswer implements FfiConverterRustBuffer<RecordAnswer> {
    public static final FfiConverterTypeRecordAnswer INSTANCE = new FfiConverterTypeRecordAnswer();

    private FfiConverterTypeRecordAnswer() {}

    @Override
    public long allocationSize_I7RO_PI(RecordAnswer value) {
        long sizeForAnswer = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAnswer());
        long sizeForQuestions = FfiConverterSequenceTypeQuestion.INSTANCE.allocationSize_I7RO_PI(value.getQuestions());

        return sizeForAnswer + sizeForQuestions;
    }

    @Override
    public void write(RecordAnswer value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getAnswer(), buf);
        FfiConverterSequenceTypeQuestion.INSTANCE.write(value.getQuestions(), buf);
    }

    @Override
    public RecordAnswer read(ByteBuffer buf) {
        // The answer string must come off the buffer before the questions, matching write;
        // left-to-right argument evaluation ensures that here.
        return new RecordAnswer(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterSequenceTypeQuestion.INSTANCE.read(buf));
    }
}
