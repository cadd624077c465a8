/*
 * Converts EncoderException values to and from a ByteBuffer as an int tag followed by the
 * variant's data: tag 1 is Unsupported with nothing after it, and tag 2 is Failed followed by its
 * text string. read, allocationSize_I7RO_PI and write must use the same tag numbers.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeEncoderError implements FfiConverterRustBuffer<EncoderException> {
  public static final FfiConverterTypeEncoderError INSTANCE = new FfiConverterTypeEncoderError();

  private FfiConverterTypeEncoderError() {
  }

  @Override
  public EncoderException read(ByteBuffer buf) {
    switch (buf.getInt()) {
      case 1 -> {
        return new EncoderException.Unsupported();
      }
      case 2 -> {
        return new EncoderException.Failed(FfiConverterString.INSTANCE.read(buf));
      }
      // An unknown tag throws.
      default -> {
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
      }
    }
  }

  /**
   * Example: Unsupported takes 4 bytes for the tag alone, while Failed takes 4 plus the text's
   * string size. Any other subclass throws NoWhenBranchMatchedException.
   */
  @Override
  public long allocationSize_I7RO_PI(EncoderException value) {
    if (value instanceof EncoderException.Unsupported) {
      return 4L;
    }
    if (value instanceof EncoderException.Failed) {
      return (
              4
              + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((EncoderException.Failed) value).getText())
      );
    }
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public void write(EncoderException value, ByteBuffer buf) {
    if (value instanceof EncoderException.Unsupported) {
      buf.putInt(1);
      return;
    }
    if (value instanceof EncoderException.Failed) {
      // The tag goes first so that read can pick the variant before reading the text.
      buf.putInt(2);
      FfiConverterString.INSTANCE.write(((EncoderException.Failed) value).getText(), buf);
      return;
    }
    throw new NoWhenBranchMatchedException();
  }
}
