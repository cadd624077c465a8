/*
 * Encodes a FileException as a 4-byte int tag followed by its text string, with tag 1 for NotAFile
 * and tag 2 for TooNew. read maps the tag back to the matching subclass, and write emits the same
 * layout. allocationSize_I7RO_PI reports 4 bytes for the tag plus the string size. All three
 * methods must change together when a variant is added. The RustBuffer-level lift and lower
 * methods forward to the FfiConverterRustBuffer defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeFileError implements FfiConverterRustBuffer<FileException> {
    public static final FfiConverterTypeFileError INSTANCE = new FfiConverterTypeFileError();

    private FfiConverterTypeFileError() {
    }

    @Override
    public long allocationSize_I7RO_PI(FileException value) {
        value.getClass();
        if (value instanceof FileException.NotAFile) {
            // The 4 covers the int tag that write puts first. The rest is whatever
            // FfiConverterString needs for the text.
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FileException.NotAFile) value).getText());
        } else if (value instanceof FileException.TooNew) {
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FileException.TooNew) value).getText());
        }
        // A FileException that is neither subclass ends here and throws, matching the else branch
        // in write.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public FileException lift(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.lift(rustBuffer);
    }

    @Override
    public FileException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public FileException read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Reading the tag also advances the buffer, so the string read in each case starts right
        // after it.
        int ordinal = byteBuffer.getInt();
        switch (ordinal) {
            case 1:
                return new FileException.NotAFile(FfiConverterString.INSTANCE.read(byteBuffer));
            case 2:
                return new FileException.TooNew(FfiConverterString.INSTANCE.read(byteBuffer));
            // Any other tag, including 0, throws.
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(FileException value, ByteBuffer byteBuffer) {
        int index;
        value.getClass();
        byteBuffer.getClass();
        if (value instanceof FileException.NotAFile) {
            // Tags start at 1, not at 0, and match the cases in read.
            index = 1;
            byteBuffer.putInt(index);
            FfiConverterString.INSTANCE.write(((FileException.NotAFile) value).getText(), byteBuffer);
        } else if (value instanceof FileException.TooNew) {
            index = 2;
            byteBuffer.putInt(index);
            FfiConverterString.INSTANCE.write(((FileException.TooNew) value).getText(), byteBuffer);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public RustBuffer.ByValue lower(FileException value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FileException value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
