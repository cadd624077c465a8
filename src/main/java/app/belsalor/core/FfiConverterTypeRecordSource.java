package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ErrorLogger;

public final class FfiConverterTypeRecordSource implements FfiConverterRustBuffer<RecordSource> {
  public static final FfiConverterTypeRecordSource INSTANCE = new FfiConverterTypeRecordSource();

  private FfiConverterTypeRecordSource() {
  }

  @Override
  public RecordSource read(ByteBuffer buf) {
    try {
      // Wire values are the ordinal plus one, so 1 maps to the first constant. Zero or any value
      // past the last constant is logged, and null is returned.
      return RecordSource.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      ErrorLogger.log("invalid enum value, something is very wrong!!", e);
    }
    return null;
  }

  @Override
  public long allocationSize_I7RO_PI(RecordSource value) {
    return 4L;
  }

  @Override
  public void write(RecordSource value, ByteBuffer buf) {
    // Always four bytes. Reordering the constants changes every number sent.
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public RecordSource lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RecordSource liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverter.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lower(RecordSource value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(RecordSource value) {
    return FfiConverter.super.lowerIntoRustBuffer(value);
  }
}
