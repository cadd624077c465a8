/*
 * Encodes PowerRules as four fields in a fixed order: the frugal boolean, stepsPerSecond as an
 * unsigned int, dotMinChange as a float, and dotMaxPerSecond as an unsigned int. The size, write
 * and read methods must agree on this order, because the buffer carries no markers between fields.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypePowerRules implements FfiConverterRustBuffer<PowerRules> {
    public static final FfiConverterTypePowerRules INSTANCE = new FfiConverterTypePowerRules();

    private FfiConverterTypePowerRules() {}

    @Override
    public long allocationSize_I7RO_PI(PowerRules value) {
        long sizeForFrugal = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getFrugal());
        long sizeForStepsPerSecond = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getStepsPerSecond_pVg5ArA());
        long sizeForDotMinChange = FfiConverterFloat.INSTANCE.allocationSize_I7RO_PI_2(value.getDotMinChange());
        long sizeForDotMaxPerSecond = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getDotMaxPerSecond_pVg5ArA());

        return sizeForFrugal + sizeForStepsPerSecond + sizeForDotMinChange + sizeForDotMaxPerSecond;
    }

    @Override
    public void write(PowerRules value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getFrugal(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getStepsPerSecond_pVg5ArA(), buf);
        // dotMinChange sits between the two unsigned ints; moving it in write alone would make
        // read take float bits as an integer and shift the fields after it.
        FfiConverterFloat.INSTANCE.write(value.getDotMinChange(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getDotMaxPerSecond_pVg5ArA(), buf);
    }

    @Override
    public PowerRules read(ByteBuffer buf) {
        return new PowerRules(
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterFloat.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                null);
    }

}
