/*
 * Converts TransportException values to and from a byte buffer as a 4-byte integer tag, followed
 * by the text through FfiConverterString for the Offline and Other variants only.
 * allocationSize_I7RO_PI, write and read must agree on the same tag numbers and payload layout, so
 * that a buffer sized by the first can be filled by write and decoded back by read. The private
 * constructor leaves INSTANCE as the only object.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeTransportError implements FfiConverterRustBuffer<TransportException> {
    public static final FfiConverterTypeTransportError INSTANCE = new FfiConverterTypeTransportError();

    private FfiConverterTypeTransportError() {}

    // 4 bytes for the variant tag plus the payload, if any
    @Override
    public long allocationSize_I7RO_PI(TransportException value) {
        // Timeout and Cancelled carry no payload, so they cost exactly 4 bytes. Offline and Other
        // cost 4 plus whatever FfiConverterString reports for their text. A null value makes the
        // pattern switch throw NullPointerException before default is reached.
        return switch (value) {
            case TransportException.Offline err -> 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(err.getText());
            case TransportException.Timeout err -> (long) (4 + 0);
            case TransportException.Cancelled err -> (long) (4 + 0);
            case TransportException.Other err -> 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(err.getText());
            default -> {throw new NoWhenBranchMatchedException();}
        };
    }
    @Override
    public TransportException lift(RustBuffer.ByValue buf) {
        // Passes straight to the FfiConverterRustBuffer default; the override adds no behavior of
        // its own.
        return FfiConverterRustBuffer.super.lift(buf);
    }
    @Override
    public TransportException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }
    // Variant tags on the wire start at 1
    @Override
    public TransportException read(ByteBuffer buf) {
        // The tag is read first and decides whether a string follows. Tag 1 then goes on to read a
        // string, while tag 2 reads nothing more. Tag 0 or any value above 4 ends in
        // RuntimeException, and nothing past the tag is read.
        return switch (buf.getInt()) {
            case 1 -> new TransportException.Offline(FfiConverterString.INSTANCE.read(buf));
            case 2 -> new TransportException.Timeout();
            case 3 -> new TransportException.Cancelled();
            case 4 -> new TransportException.Other(FfiConverterString.INSTANCE.read(buf));
            default -> throw new RuntimeException("invalid error enum value, something is very wrong!!");
        };
    }
    @Override
    public void write(TransportException value, ByteBuffer buf) {
        // These tags must match the ones in read. Changing one side alone would, for example,
        // decode Timeout as Cancelled, or read the next field's bytes as a string.
        switch (value) {
            case TransportException.Offline err -> {
                buf.putInt(1);
                FfiConverterString.INSTANCE.write(err.getText(), buf);
            }
            case TransportException.Timeout err -> {
                buf.putInt(2);
            }
            case TransportException.Cancelled err -> {
                buf.putInt(3);
            }
            case TransportException.Other err -> {
                buf.putInt(4);
                FfiConverterString.INSTANCE.write(err.getText(), buf);
            }
            default -> throw new NoWhenBranchMatchedException();
        };
    }
    @Override
    public RustBuffer.ByValue lower(TransportException value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(TransportException value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
