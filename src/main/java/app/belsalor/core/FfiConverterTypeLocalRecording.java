/*
 * Converts a LocalRecording to and from a ByteBuffer as seven consecutive fields: an id string, a
 * Scene through FfiConverterTypeScene, course and started-at strings, a duration through the ULong
 * converter, a line count through the UInt converter and an optional saved-at string. read,
 * allocationSize and write keep this one order, so adding or moving a field means changing all
 * three together.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocalRecording implements FfiConverterRustBuffer<LocalRecording> {
    public static final FfiConverterTypeLocalRecording INSTANCE = new FfiConverterTypeLocalRecording();
    private FfiConverterTypeLocalRecording() { }


    @Override 
    public LocalRecording read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the Scene read sits between the id and course
        // strings exactly where write places it; moving any of the three plain string reads would
        // swap id, course and started-at without an error.
        return new LocalRecording(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeScene.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterOptionalString.INSTANCE.read(buf), null
        );
    }

    @Override 
    public long allocationSize(LocalRecording value) {
        return (
            + FfiConverterString.INSTANCE.allocationSize(value.getId())
            + FfiConverterTypeScene.INSTANCE.allocationSize(value.getScene())
            + FfiConverterString.INSTANCE.allocationSize(value.getCourse())
            + FfiConverterString.INSTANCE.allocationSize(value.getStartedAt())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDurationMs_s_VKNKU())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getLineCount_pVg5ArA())
            + FfiConverterOptionalString.INSTANCE.allocationSize(value.getSavedAt())
        );
    }

    @Override 
    public void write(LocalRecording value, ByteBuffer buf) {
            FfiConverterString.INSTANCE.write(value.getId(), buf);
            FfiConverterTypeScene.INSTANCE.write(value.getScene(), buf);
            FfiConverterString.INSTANCE.write(value.getCourse(), buf);
            FfiConverterString.INSTANCE.write(value.getStartedAt(), buf);
            FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDurationMs_s_VKNKU(), buf);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getLineCount_pVg5ArA(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getSavedAt(), buf);
    }
}
