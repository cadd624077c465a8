package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ErrorLogger;

public final class FfiConverterTypeScene implements FfiConverterRustBuffer<Scene> {
    public static final FfiConverterTypeScene INSTANCE = new FfiConverterTypeScene();

    private FfiConverterTypeScene() {
    }

    @Override
    public Scene read(ByteBuffer buf) {
        Scene value;
        try {
            // Tags are 1-based, so 1 reads as the first constant. An out-of-range tag is logged
            // and returns null instead of throwing.
            value = Scene.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            value = null;
            ErrorLogger.log("invalid enum value, something is very wrong!!",e);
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

        buf.putInt((scene.ordinal() + 1));
    }
}
