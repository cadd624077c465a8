package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ErrorLogger;

public final class FfiConverterTypeRecordStatus implements FfiConverterRustBuffer<RecordStatus> {
  public static final FfiConverterTypeRecordStatus INSTANCE = new FfiConverterTypeRecordStatus();

  private FfiConverterTypeRecordStatus() {
  }

  @Override
  public RecordStatus read(ByteBuffer buf) {
    try {
      // The wire value is the ordinal plus one: 1 is the first constant, index 0. Zero or a value
      // beyond the last constant is logged, and null comes back.
      return RecordStatus.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      ErrorLogger.log("invalid enum value, something is very wrong!!", e);
    }
    return null;
  }

  @Override
  public long allocationSize_I7RO_PI(RecordStatus value) {
    return 4L;
  }

  @Override
  public void write(RecordStatus value, ByteBuffer buf) {
    // Fixed four bytes. Inserting or moving constants renumbers the values on the wire.
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public RecordStatus lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RecordStatus liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverter.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lower(RecordStatus value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(RecordStatus value) {
    return FfiConverter.super.lowerIntoRustBuffer(value);
  }
}
