/*
 * Encodes a RecordSource constant as a 4-byte int tag of ordinal plus one and decodes it by
 * indexing values() with the tag minus one; tags follow declaration order, so reordering constants
 * changes what each tag means.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeRecordSource implements FfiConverterRustBuffer<RecordSource> {
  public static final FfiConverterTypeRecordSource INSTANCE = new FfiConverterTypeRecordSource();

  private FfiConverterTypeRecordSource() {
  }

  @Override
  public RecordSource read(ByteBuffer buf) {
    // Only an index miss is wrapped here; getInt on a buffer with fewer than four bytes left
    // throws BufferUnderflowException, which passes through unchanged.
    try {
      // A tag of 0, a negative tag or one past the last constant throws.
      return RecordSource.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  @Override
  public long allocationSize_I7RO_PI(RecordSource value) {
    return 4L;
  }

  @Override
  public void write(RecordSource value, ByteBuffer buf) {
    // Example: the first declared constant, ordinal 0, is written as 1, and read turns 1 back into
    // index 0.
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public RecordSource lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RecordSource liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lower(RecordSource value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(RecordSource value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }
}
