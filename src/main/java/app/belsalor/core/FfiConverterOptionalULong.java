/*
 * Serializes a nullable ULong as a tag byte followed, when the tag is set, by the
 * FfiConverterULong encoding. Size, read and write each handle the tag first, so the value always
 * starts one byte after it.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.ULong;

public final class FfiConverterOptionalULong implements FfiConverterRustBuffer<ULong> {
    public static final FfiConverterOptionalULong INSTANCE = new FfiConverterOptionalULong();

    private FfiConverterOptionalULong() {}

    @Override
    public long allocationSize_I7RO_PI(ULong box) {
        // A null needs one byte and a present value needs one plus the inner size.
        if (box == null) {
            return 1L;
        } else {
            return 1 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(Belsalor_coreKt.unboxULong(box));
        }
    }

    @Override
    public ULong read(ByteBuffer buf) {
        buf.getClass();
        // The tag must be consumed before the inner read, or the value would be read from the
        // wrong position.
        if (buf.get() == 0) {
            return null;
        }
        return Belsalor_coreKt.boxULong(FfiConverterULong.INSTANCE.read_I7RO_PI(buf));
    }

    @Override
    public void write(ULong box, ByteBuffer buf) {
        buf.getClass();
        if (box == null) {
            buf.put((byte)0);
            return;
        } else {
            buf.put((byte)1);
            FfiConverterULong.INSTANCE.write_4PLdz1A(Belsalor_coreKt.unboxULong(box), buf);
            return;
        }
    }
}
