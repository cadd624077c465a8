/*
 * Converts a RecordExport, a pair of strings, to and from a ByteBuffer by encoding fileName and
 * then markdown with the string converter; read, write and the size sum all follow that two-field
 * order, and the lift and lower overrides forward to the interface defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRecordExport implements FfiConverterRustBuffer<RecordExport> {
  public static final FfiConverterTypeRecordExport INSTANCE = new FfiConverterTypeRecordExport();

  private FfiConverterTypeRecordExport() {
  }

  @Override
  public RecordExport read(ByteBuffer buf) {
    // fileName is read first because write puts it first; swapping these would give each field the
    // other's text.
    return new RecordExport(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(RecordExport value) {
    // Sum of both strings' encoded sizes, matching the two writes below.
    return (
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFileName()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMarkdown())
    );
  }

  @Override
  public void write(RecordExport value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getFileName(), buf);
    FfiConverterString.INSTANCE.write(value.getMarkdown(), buf);
  }

  @Override
  public RecordExport lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RecordExport liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lower(RecordExport value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(RecordExport value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }
}
