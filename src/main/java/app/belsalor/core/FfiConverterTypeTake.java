/*
 * Reads and writes a Take record as seven fields back to back in a fixed order: number, offset ms,
 * duration ms, mime string, chunks, bytes and the merged flag. Each field goes through the
 * converter for its type, and read, write and allocationSize_I7RO_PI must keep the same order and
 * field set, since the buffer holds no labels.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTake implements FfiConverterRustBuffer<Take> {
    public static final FfiConverterTypeTake INSTANCE = new FfiConverterTypeTake();

    private FfiConverterTypeTake() {
    }

    @Override
    public Take read(ByteBuffer buf) {
        // The final null argument is supplied here rather than read, so the buffer carries only
        // the seven fields.
        return new Take(
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(Take value) {
        Take take = value;

        // Total encoded size is the sum of each field's size from its own converter, used to size
        // the buffer before write.
        return (FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(take.getNumber_pVg5ArA())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(take.getOffsetMs_s_VKNKU())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(take.getDurationMs_s_VKNKU())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(take.getMime())
                + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(take.getChunks_pVg5ArA())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(take.getBytes_s_VKNKU())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(take.getMerged())
        );
    }

    @Override
    public void write(Take value, ByteBuffer buf) {
        Take take = value;

        FfiConverterUInt.INSTANCE.write_qim9Vi0(take.getNumber_pVg5ArA(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(take.getOffsetMs_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(take.getDurationMs_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(take.getMime(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(take.getChunks_pVg5ArA(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(take.getBytes_s_VKNKU(), buf);
        FfiConverterBoolean.INSTANCE.write(take.getMerged(), buf);
    }
}
