/*
 * Encodes an AppleBlocked value that may be null as a flag byte: 0 for null, or 1 followed by what
 * FfiConverterTypeAppleBlocked writes. read consumes the flag before deciding whether to delegate,
 * so the buffer position moves forward one byte even for null. The size calculation counts that
 * byte in both cases.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeAppleBlocked implements FfiConverterRustBuffer<AppleBlocked> {
    public static final FfiConverterOptionalTypeAppleBlocked INSTANCE = new FfiConverterOptionalTypeAppleBlocked();
    private FfiConverterOptionalTypeAppleBlocked() {}

    // A leading flag byte tells whether a value follows
    @Override
    public AppleBlocked read(ByteBuffer buffer) {
        if (buffer.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeAppleBlocked.INSTANCE.read(buffer);
    }

    @Override
    public void write(AppleBlocked value, ByteBuffer buffer) {
        if (value == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            FfiConverterTypeAppleBlocked.INSTANCE.write(value, buffer);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(AppleBlocked value) {
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeAppleBlocked.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }
}
