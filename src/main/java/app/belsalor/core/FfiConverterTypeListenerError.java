/*
 * Converts a ListenerException to and from a ByteBuffer as a 4-byte int tag followed by that
 * variant's fields; the Failed variant is the one handled, with tag 1 and a single text string.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeListenerError implements FfiConverterRustBuffer<ListenerException> {
    public static final FfiConverterTypeListenerError INSTANCE = new FfiConverterTypeListenerError();
    private FfiConverterTypeListenerError() { }


    @Override 
    public ListenerException read(ByteBuffer buf) {
        return switch (buf.getInt()) {
            case 1 -> new ListenerException.Failed(
                FfiConverterString.INSTANCE.read(buf)
            );
            default -> { 
                // Any tag other than 1 throws, without consuming further bytes.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
            }
        };
    }

    @Override 
    public long allocationSize(ListenerException value) {
        if (value instanceof ListenerException.Failed) {
            var sizeForFieldText = 0L;
            sizeForFieldText += FfiConverterString.INSTANCE.allocationSize(((ListenerException.Failed) value).getText());
            // The 4 bytes cover the int tag that write emits with putInt(1), and the rest is the
            // string's own encoded size.
            return (4L + sizeForFieldText);
        }
        // Any ListenerException other than Failed reaches this line, so sizing it, and likewise
        // writing it, throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }

    @Override 
    public void write(ListenerException value, ByteBuffer buf) {
        if (value instanceof ListenerException.Failed) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((ListenerException.Failed) value).getText(), buf);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
