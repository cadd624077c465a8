/*
 * Converts a Marker to and from a flat byte layout of four fields in fixed order: the id string,
 * the kind, the getAtMs_s_VKNKU value and the note string. allocationSize_I7RO_PI adds up the
 * per-field sizes, write emits the fields, and read rebuilds a Marker by consuming the same fields
 * in the same order. The layout carries no field tags or names, so these three methods must always
 * list the fields identically.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMarker implements FfiConverterRustBuffer<Marker> {
    /**
     * The class holds no state, so this one shared instance serves every caller, and the private
     * constructor keeps it the only one.
     */
    public static final FfiConverterTypeMarker INSTANCE = new FfiConverterTypeMarker();

    private FfiConverterTypeMarker() {
    }

    @Override
    public long allocationSize_I7RO_PI(Marker value) {
        // Each term here must match one write call below, or the computed size will not equal the
        // bytes written.
        return (0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
                + FfiConverterTypeMarkerKind.INSTANCE.allocationSize_I7RO_PI(value.getKind())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getAtMs_s_VKNKU())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNote()));
    }

    @Override
    public Marker lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public Marker liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public Marker read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the four reads consume the buffer
        // in write's order. The trailing null is passed as the constructor's fifth argument.
        return new Marker(FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeMarkerKind.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterString.INSTANCE.read(buf), null);
    }

    @Override
    public void write(Marker value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypeMarkerKind.INSTANCE.write(value.getKind(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getAtMs_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(value.getNote(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(Marker value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Marker value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
