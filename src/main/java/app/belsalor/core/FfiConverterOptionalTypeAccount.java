/*
 * Encodes an Account that may be null: a flag byte of 0 stands alone for null, while a 1 is
 * followed by the FfiConverterTypeAccount encoding. The size calculation mirrors write by adding
 * the one flag byte to the Account converter's size, so a buffer allocated from it fits what write
 * produces.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeAccount implements FfiConverterRustBuffer<Account> {
    public static final FfiConverterOptionalTypeAccount INSTANCE = new FfiConverterOptionalTypeAccount();
    private FfiConverterOptionalTypeAccount() {}

    // A leading flag byte tells whether a value follows
    @Override
    public Account read(ByteBuffer buffer) {
        // Any nonzero flag is read as present.
        if (buffer.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeAccount.INSTANCE.read(buffer);
    }

    @Override
    public void write(Account value, ByteBuffer buffer) {
        if (value == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeAccount.INSTANCE.write(value, buffer);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Account value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeAccount.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }
}
