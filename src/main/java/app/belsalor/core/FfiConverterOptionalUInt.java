package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.b14;

public final class FfiConverterOptionalUInt implements FfiConverterRustBuffer<b14> {
    public static final FfiConverterOptionalUInt INSTANCE = new FfiConverterOptionalUInt();

    private FfiConverterOptionalUInt() {}

    @Override
    public long allocationSize_I7RO_PI(b14 box) {
        if (box == null) {
            return 1L;
        } else {
            return 1 + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(box.j);
        }
    }

    @Override
    public b14 read(ByteBuffer buf) {
        buf.getClass();
        // Only a zero tag means absent. Any other tag byte is read as present, though write only
        // ever emits 1.
        if (buf.get() == 0) {
            return null;
        }
        return new b14(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf));
    }

    @Override
    public void write(b14 box, ByteBuffer buf) {
        buf.getClass();
        if (box == null) {
            buf.put((byte)0);
            return;
        } else {
            buf.put((byte)1);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(box.j, buf);
            return;
        }
    }
}
