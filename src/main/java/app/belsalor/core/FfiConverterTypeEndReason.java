/*
 * Encodes EndReason constants as a 4-byte int tag of the ordinal plus one, and decodes them by
 * indexing values(), the same scheme as the DocumentKind converter.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeEndReason implements FfiConverterRustBuffer<EndReason> {
  public static final FfiConverterTypeEndReason INSTANCE = new FfiConverterTypeEndReason();

  private FfiConverterTypeEndReason() {
  }

  @Override
  public EndReason read(ByteBuffer buf) {
    try {
      // A tag of 0, a negative tag or one past the last constant throws.
      return EndReason.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  @Override
  public long allocationSize_I7RO_PI(EndReason value) {
    return 4L;
  }

  @Override
  public void write(EndReason value, ByteBuffer buf) {
    // The first constant is written as 1 and read back as values()[0]; adding a constant anywhere
    // but the end renumbers the later tags.
    buf.putInt(value.ordinal() + 1);
  }
}
