/*
 * Encodes a Question as three strings (text, answer and at), written and read in that order.
 * allocationSize_I7RO_PI sums their sizes so one buffer can hold all three.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeQuestion implements FfiConverterRustBuffer<Question> {
    public static final FfiConverterTypeQuestion INSTANCE = new FfiConverterTypeQuestion();

    private FfiConverterTypeQuestion() {}

    @Override
    public long allocationSize_I7RO_PI(Question value) {
        long sizeForText = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getText());
        long sizeForAnswer = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAnswer());
        long sizeForAt = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAt());

        return sizeForText + sizeForAnswer + sizeForAt;
    }

    @Override
    public void write(Question value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getText(), buf);
        FfiConverterString.INSTANCE.write(value.getAnswer(), buf);
        FfiConverterString.INSTANCE.write(value.getAt(), buf);
    }

    @Override
    public Question read(ByteBuffer buf) {
        // The three reads are the same call, so only left-to-right argument evaluation keeps text,
        // answer and at from trading places. The constructor's parameter order must match write.
        return new Question(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf));
    }
}
