/*
 * Turns an AnswerSource record into a byte stream and back: write emits the unsigned int n
 * followed by four strings (record id, title, course, started at), read rebuilds them in that
 * order, and allocationSize adds the five field sizes so the buffer fits what write emits.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAnswerSource implements FfiConverterRustBuffer<AnswerSource> {
    public static final FfiConverterTypeAnswerSource INSTANCE = new FfiConverterTypeAnswerSource();

    private FfiConverterTypeAnswerSource() {
    }

    @SuppressWarnings("RedundantOverride")
    public AnswerSource lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    public AnswerSource read(ByteBuffer buf) {
        // Left-to-right argument evaluation makes this the read order; the four string reads are
        // told apart only by position, so swapping two of them in write would silently swap those
        // fields.
        return new AnswerSource(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), null);
    }

    public void write(AnswerSource value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getN_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getRecordId(), buf);
        FfiConverterString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterString.INSTANCE.write(value.getCourse(), buf);
        FfiConverterString.INSTANCE.write(value.getStartedAt(), buf);
    }

    public long allocationSize_I7RO_PI(AnswerSource value) {
        // One term per field written above; a field missing here leaves the buffer too small.
        return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getN_pVg5ArA()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRecordId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCourse()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getStartedAt());
    }

    @SuppressWarnings("RedundantOverride")
    public AnswerSource liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    public RustBuffer.ByValue lower(AnswerSource value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @SuppressWarnings("RedundantOverride")
    public RustBuffer.ByValue lowerIntoRustBuffer(AnswerSource value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
