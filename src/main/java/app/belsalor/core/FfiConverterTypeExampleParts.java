/*
 * Serializes an ExampleParts value as three strings in a row (before, bold, after) and reads them
 * back in the same order. allocationSize_I7RO_PI adds up the three string sizes so a caller can
 * reserve room before calling write. lift, liftFromRustBuffer, lower and lowerIntoRustBuffer only
 * forward to the FfiConverterRustBuffer defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeExampleParts implements FfiConverterRustBuffer<ExampleParts> {
    public static final FfiConverterTypeExampleParts INSTANCE = new FfiConverterTypeExampleParts();

    private FfiConverterTypeExampleParts() {
    }

    @Override
    public long allocationSize_I7RO_PI(ExampleParts value) {
        // Calling getClass() on a null value throws NullPointerException before any size is
        // computed.
        value.getClass();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        return ffiConverterString.allocationSize_I7RO_PI(value.getBefore()) +
                ffiConverterString.allocationSize_I7RO_PI(value.getBold()) +
                ffiConverterString.allocationSize_I7RO_PI(value.getAfter());
    }

    @Override
    public ExampleParts lift(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.lift(rustBuffer);
    }

    @Override
    public ExampleParts liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public ExampleParts read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Java evaluates constructor arguments left to right, so the three reads take before, bold
        // and after in the order write emits them. Reordering either side would quietly swap
        // fields, because all three are strings.
        return new ExampleParts(FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterString.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(ExampleParts value, ByteBuffer byteBuffer) {
        value.getClass();
        byteBuffer.getClass();
        FfiConverterString.INSTANCE.write(value.getBefore(), byteBuffer);
        FfiConverterString.INSTANCE.write(value.getBold(), byteBuffer);
        FfiConverterString.INSTANCE.write(value.getAfter(), byteBuffer);
    }

    @Override
    public RustBuffer.ByValue lower(ExampleParts value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ExampleParts value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
