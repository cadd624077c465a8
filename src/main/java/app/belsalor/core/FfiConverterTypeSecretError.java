/*
 * Converts SecretException errors to and from a ByteBuffer as an int variant tag followed by that
 * variant's fields. Only the Failed variant is handled: it uses tag 1 followed by its text string,
 * and any other tag on read, or any other subclass on write or sizing, throws.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeSecretError
        implements FfiConverterRustBuffer<SecretException> {
    public static final FfiConverterTypeSecretError INSTANCE = new FfiConverterTypeSecretError();

    private FfiConverterTypeSecretError() {
    }

    @Override
    public SecretException read(ByteBuffer buf) {
        // The leading int picks the variant; the buffer position then sits at the start of that
        // variant's payload.
        switch (buf.getInt()) {
            case 1:
                return new SecretException.Failed(
                        FfiConverterString.INSTANCE.read(buf)
                );
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(SecretException value) {
        SecretException error = value;

        if (error instanceof SecretException.Failed) {
            // Four bytes for the tag plus the encoded size of the text.
            return (4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((SecretException.Failed) error).getText())
            );
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void write(SecretException value, ByteBuffer buf) {
        SecretException error = value;

        if (error instanceof SecretException.Failed) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((SecretException.Failed) error).getText(), buf);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
