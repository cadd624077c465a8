package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.c14;

public final class FfiConverterOptionalULong implements FfiConverterRustBuffer<c14> {
    public static final FfiConverterOptionalULong INSTANCE = new FfiConverterOptionalULong();

    private FfiConverterOptionalULong() {}

    @Override
    public long allocationSize_I7RO_PI(c14 box) {
        if (box == null) {
            return 1L;
        } else {
            return 1 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(box.j);
        }
    }

    @Override
    public c14 read(ByteBuffer buf) {
        // getClass() throws NullPointerException on a null buffer before any byte is consumed.
        buf.getClass();
        // A zero tag returns null without reading further, matching the lone tag byte write emits
        // for null.
        if (buf.get() == 0) {
            return null;
        }
        return new c14(FfiConverterULong.INSTANCE.read_I7RO_PI(buf));
    }

    @Override
    public void write(c14 box, ByteBuffer buf) {
        buf.getClass();
        if (box == null) {
            buf.put((byte)0);
            return;
        } else {
            buf.put((byte)1);
            FfiConverterULong.INSTANCE.write_4PLdz1A(box.j, buf);
            return;
        }
    }
}
