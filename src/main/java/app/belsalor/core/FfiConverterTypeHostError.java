/*
 * Encodes a HostException as a 4-byte int tag followed by its text string. Failed is the only
 * variant handled and uses tag 1. read rebuilds a Failed from that layout, and write emits it.
 * allocationSize_I7RO_PI reports 4 tag bytes plus the string size. Any other subclass makes write
 * and allocationSize_I7RO_PI throw NoWhenBranchMatchedException.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeHostError implements FfiConverterRustBuffer<HostException> {
    public static final FfiConverterTypeHostError INSTANCE = new FfiConverterTypeHostError();

    private FfiConverterTypeHostError() {
    }

    @Override
    public long allocationSize_I7RO_PI(HostException value) {
        value.getClass();
        if (value instanceof HostException.Failed) {
            // The tag costs 4 bytes, and the rest is whatever FfiConverterString computes for the
            // text.
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((HostException.Failed) value).getText());
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public HostException lift(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.lift(rustBuffer);
    }

    @Override
    public HostException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public HostException read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        int ordinal = byteBuffer.getInt();
        // Any tag other than 1 throws.
        if (ordinal == 1) {
            return new HostException.Failed(FfiConverterString.INSTANCE.read(byteBuffer));
        }
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    @Override
    public void write(HostException value, ByteBuffer byteBuffer) {
        int index;
        value.getClass();
        byteBuffer.getClass();
        if (value instanceof HostException.Failed) {
            index = 1;
            byteBuffer.putInt(index);
            FfiConverterString.INSTANCE.write(((HostException.Failed) value).getText(), byteBuffer);
            // Returning here skips the throw below, which is reached only by unmatched subclasses.
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public RustBuffer.ByValue lower(HostException value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HostException value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
