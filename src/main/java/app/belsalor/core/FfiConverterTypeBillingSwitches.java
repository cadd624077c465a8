/*
 * Encodes BillingSwitches as two booleans, billingOpen then purchaseOpen, through
 * FfiConverterBoolean. The private constructor allows no instance besides the one shared stateless
 * INSTANCE.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeBillingSwitches implements FfiConverterRustBuffer<BillingSwitches> {
    public static final FfiConverterTypeBillingSwitches INSTANCE = new FfiConverterTypeBillingSwitches();

    private FfiConverterTypeBillingSwitches() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull BillingSwitches value) {
        return (0L) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getBillingOpen()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPurchaseOpen());
    }

    @Override
    @NonNull
    public BillingSwitches read(@NonNull ByteBuffer buf) {
        // Both flags have the same type, so the read order must match write exactly. Reversing it
        // would swap the billing and purchase switches without raising any error.
        return new BillingSwitches(
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(@NonNull BillingSwitches value, @NonNull ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getBillingOpen(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getPurchaseOpen(), buf);
    }
}
