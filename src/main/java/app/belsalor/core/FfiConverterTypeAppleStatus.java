package app.belsalor.core;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;


public final class FfiConverterTypeAppleStatus implements FfiConverterRustBuffer<AppleStatus> {
    public static final FfiConverterTypeAppleStatus INSTANCE = new FfiConverterTypeAppleStatus();

    private FfiConverterTypeAppleStatus() {
    }

    // Enum values travel as 1-based ordinals.
    @Override
    public AppleStatus read(@NonNull ByteBuffer buf) {
        try {
            // A tag of 0, a negative tag or one past the last constant throws.
            return AppleStatus.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(@NonNull AppleStatus value, @NonNull ByteBuffer buf) {
        // The first constant is written as 1. Reordering AppleStatus constants changes every
        // written number.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull AppleStatus value) {
        // A fixed four bytes, the width of the putInt in write.
        return 4L;
    }
}
