/*
 * Stores a RecordStatus as a 4-byte int tag equal to its ordinal plus one, and reads it back by
 * indexing values() with the tag minus one; since the tag tracks declaration order, inserting or
 * moving a constant shifts the meaning of existing tags.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeRecordStatus implements FfiConverterRustBuffer<RecordStatus> {
  public static final FfiConverterTypeRecordStatus INSTANCE = new FfiConverterTypeRecordStatus();

  private FfiConverterTypeRecordStatus() {
  }

  @Override
  public RecordStatus read(ByteBuffer buf) {
    // Wrapping covers only a bad index; a buffer with under four bytes remaining makes getInt
    // throw BufferUnderflowException, which is not caught.
    try {
      // A tag of 0, a negative tag or one past the last constant throws.
      return RecordStatus.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  @Override
  public long allocationSize_I7RO_PI(RecordStatus value) {
    return 4L;
  }

  @Override
  public void write(RecordStatus value, ByteBuffer buf) {
    // Example: a constant with ordinal 2 goes out as tag 3, and read maps 3 back to index 2.
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public RecordStatus lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RecordStatus liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lower(RecordStatus value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(RecordStatus value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }
}
