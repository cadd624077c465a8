/*
 * Converts AccountRole constants to and from a 4-byte integer tag equal to the constant's ordinal
 * plus one.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeAccountRole implements FfiConverterRustBuffer<AccountRole> {
    public static final FfiConverterTypeAccountRole INSTANCE = new FfiConverterTypeAccountRole();

    private FfiConverterTypeAccountRole() {
    }

    @SuppressWarnings("RedundantOverride")
    public AccountRole lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    public AccountRole read(ByteBuffer buf) {
        try {
            // A tag of 0, a negative tag or one past the last constant throws.
            return AccountRole.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // The index error is kept as the cause, and the tag bytes have already been consumed
            // by getInt.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public void write(AccountRole value, ByteBuffer buf) {
        // Tags follow declaration order, so reordering or inserting constants changes the number
        // written for existing roles.
        buf.putInt(value.ordinal() + 1);
    }

    public long allocationSize_I7RO_PI(AccountRole value) {
        return 4L;
    }

    @SuppressWarnings("RedundantOverride")
    public AccountRole liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    public RustBuffer.ByValue lower(AccountRole value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @SuppressWarnings("RedundantOverride")
    public RustBuffer.ByValue lowerIntoRustBuffer(AccountRole value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
