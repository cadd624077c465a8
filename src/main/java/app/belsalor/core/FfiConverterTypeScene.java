/*
 * Maps each Scene constant to a four-byte int tag equal to its ordinal plus one, and back;
 * FfiConverterTypeSearchHit uses it for a hit's scene field.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeScene implements FfiConverterRustBuffer<Scene> {
    public static final FfiConverterTypeScene INSTANCE = new FfiConverterTypeScene();

    private FfiConverterTypeScene() {
    }

    @Override
    public Scene read(ByteBuffer buf) {
        Scene value;
        try {
            // A tag of 0, a negative tag or one past the last constant throws.
            value = Scene.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            value = null;
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
        return value;
    }

    @Override
    public long allocationSize_I7RO_PI(Scene value) {
        return 4L;
    }

    @Override
    public void write(Scene value, ByteBuffer buf) {
        Scene scene = value;

        // Example: the first constant is written as 1 and the third as 3; read subtracts the same
        // one.
        buf.putInt((scene.ordinal() + 1));
    }
}
