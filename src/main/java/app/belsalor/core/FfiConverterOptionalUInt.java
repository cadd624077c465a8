/*
 * Serializes a nullable UInt into a byte buffer as a one-byte tag, 0 for null and 1 for present,
 * followed by the value as FfiConverterUInt writes it. read, write and allocationSize_I7RO_PI all
 * follow this same layout.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.UInt;

public final class FfiConverterOptionalUInt implements FfiConverterRustBuffer<UInt> {
    public static final FfiConverterOptionalUInt INSTANCE = new FfiConverterOptionalUInt();

    private FfiConverterOptionalUInt() {}

    @Override
    public long allocationSize_I7RO_PI(UInt box) {
        // A null costs exactly the tag byte.
        if (box == null) {
            return 1L;
        } else {
            return 1 + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(Belsalor_coreKt.unboxUInt(box));
        }
    }

    @Override
    public UInt read(ByteBuffer buf) {
        buf.getClass();
        // Only a 0 tag means null, so any nonzero byte is read as present.
        if (buf.get() == 0) {
            return null;
        }
        return Belsalor_coreKt.boxUInt(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf));
    }

    @Override
    public void write(UInt box, ByteBuffer buf) {
        buf.getClass();
        if (box == null) {
            buf.put((byte)0);
            return;
        } else {
            buf.put((byte)1);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(Belsalor_coreKt.unboxUInt(box), buf);
            return;
        }
    }
}
