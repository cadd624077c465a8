package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ErrorLogger;

public final class FfiConverterTypeEndReason implements FfiConverterRustBuffer<EndReason> {
  public static final FfiConverterTypeEndReason INSTANCE = new FfiConverterTypeEndReason();

  private FfiConverterTypeEndReason() {
  }

  @Override
  public EndReason read(ByteBuffer buf) {
    try {
      // The tag is the ordinal plus one, so ordinal 2 travels as 3. A tag outside
      // 1..values().length is logged and gives null.
      return EndReason.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      ErrorLogger.error("invalid enum value, something is very wrong!!", e);
    }
    return null;
  }

  @Override
  public long allocationSize_I7RO_PI(EndReason value) {
    return 4L;
  }

  @Override
  public void write(EndReason value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
