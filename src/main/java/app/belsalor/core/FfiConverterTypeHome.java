/*
 * Serializes a Home record in this order: an unsigned 64-bit weekMs, two unsigned 32-bit values
 * (weekCount and vocab), two optional strings (guessLecture and guessTalk), and a sequence of
 * course strings. write emits the six fields through their converters, and read consumes them in
 * the same order to rebuild the Home. allocationSize_I7RO_PI adds up the six field sizes so the
 * buffer can be sized before writing.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHome implements FfiConverterRustBuffer<Home> {
    public static final FfiConverterTypeHome INSTANCE = new FfiConverterTypeHome();

    private FfiConverterTypeHome() {
    }

    @Override
    public long allocationSize_I7RO_PI(Home value) {
        value.getClass();
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getWeekMs_s_VKNKU()) +
                FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getWeekCount_pVg5ArA()) +
                FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getVocab_pVg5ArA()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGuessLecture()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGuessTalk()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getCourses());
    }

    @Override
    public Home lift(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.lift(rustBuffer);
    }

    @Override
    public Home liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public Home read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // The reads run left to right in write's order: one ulong, two uints, two optional
        // strings, then the course list. The final null is passed as the constructor's trailing
        // argument.
        return new Home(FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterUInt.INSTANCE.read_OGnWXxg(byteBuffer), FfiConverterUInt.INSTANCE.read_OGnWXxg(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterSequenceString.INSTANCE.read(byteBuffer), null);
    }

    @Override
    public void write(Home value, ByteBuffer byteBuffer) {
        value.getClass();
        byteBuffer.getClass();
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getWeekMs_s_VKNKU(), byteBuffer);
        // weekCount is written before vocab. Both use the same converter, so swapping them here or
        // in read would not fail but would exchange the two values.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getWeekCount_pVg5ArA(), byteBuffer);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getVocab_pVg5ArA(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(value.getGuessLecture(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(value.getGuessTalk(), byteBuffer);
        FfiConverterSequenceString.INSTANCE.write(value.getCourses(), byteBuffer);
    }

    @Override
    public RustBuffer.ByValue lower(Home value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Home value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
