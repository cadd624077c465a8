/*
 * Encodes an AskTurn as its question string followed by its answer string, with FfiConverterString
 * handling both.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeAskTurn implements FfiConverterRustBuffer<AskTurn> {
    public static final FfiConverterTypeAskTurn INSTANCE = new FfiConverterTypeAskTurn();

    private FfiConverterTypeAskTurn() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull AskTurn value) {
        return (0L) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getQuestion()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAnswer());
    }

    @Override
    @NonNull
    public AskTurn read(@NonNull ByteBuffer buf) {
        // Both fields share one converter, so nothing at runtime catches a reversed order. The
        // first read must stay the question to match write, which emits the question before the
        // answer.
        return new AskTurn(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(@NonNull AskTurn value, @NonNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getQuestion(), buf);
        FfiConverterString.INSTANCE.write(value.getAnswer(), buf);
    }
}
