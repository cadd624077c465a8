package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ErrorLogger;
import unnamed.Unreachable;

/**
 * Wire form is a 4-byte tag followed by the variant's fields; Failed is tag 1 and carries one
 * string.
 */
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
                // Any tag other than 1 is reported and read back as null, without consuming
                // further bytes.
                ErrorLogger.report("invalid error enum value, something is very wrong!!");
                yield null;
            }
        };
    }

    @Override 
    public long allocationSize(ListenerException value) {
        if (value instanceof ListenerException.Failed) {
            var sizeForFieldText = 0L;
            sizeForFieldText += FfiConverterString.INSTANCE.allocationSize(((ListenerException.Failed) value).getText());
            // 4 bytes for the tag plus the encoded text.
            return (4L + sizeForFieldText);
        }
        Unreachable.reached();
        return 0L;
    }

    @Override 
    public void write(ListenerException value, ByteBuffer buf) {
        if (value instanceof ListenerException.Failed) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((ListenerException.Failed) value).getText(), buf);
            return;
        }
        Unreachable.reached();
    }
}
