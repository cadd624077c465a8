/*
 * Serializes an AppleProduct as eight fields in a fixed order: id, product, family, an optional
 * tier, length, an unsigned int read by getHours_pVg5ArA, name, and a string sequence of lines.
 * allocationSize_I7RO_PI, write and read each visit that order. Any field that is added or moved
 * must change all three together, or every later field is decoded from the wrong offset.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeAppleProduct implements FfiConverterRustBuffer<AppleProduct> {
    public static final FfiConverterTypeAppleProduct INSTANCE = new FfiConverterTypeAppleProduct();

    private FfiConverterTypeAppleProduct() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull AppleProduct value) {
        // The total is the plain sum of each field's encoded size. The unsigned value uses the
        // converter's allocationSize_j8A87jM rather than the string-style method.
        return (0L) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProduct()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFamily()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTier()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLength()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getHours_pVg5ArA()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getLines());
    }

    @Override
    @NonNull
    public AppleProduct read(@NonNull ByteBuffer buf) {
        // Arguments are read left to right in the order write emits them. The trailing null is
        // passed straight to the constructor and uses no buffer bytes.
        return new AppleProduct(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf), null
        );
    }

    @Override
    public void write(@NonNull AppleProduct value, @NonNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getProduct(), buf);
        FfiConverterString.INSTANCE.write(value.getFamily(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTier(), buf);
        FfiConverterString.INSTANCE.write(value.getLength(), buf);
        // The unsigned field sits between length and name here and in read, so its position must
        // not drift between the two methods.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getHours_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getLines(), buf);
    }
}
