package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRecordPatch implements FfiConverterRustBuffer<RecordPatch> {
  public static final FfiConverterTypeRecordPatch INSTANCE = new FfiConverterTypeRecordPatch();

  private FfiConverterTypeRecordPatch() {
  }

  @Override
  public RecordPatch read(ByteBuffer buf) {
    // Field order must match write; the buffer position moves past each field as it is read, so a
    // mismatch misreads every later slot.
    return new RecordPatch(
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalMapStringString.INSTANCE.read(buf),
      FfiConverterOptionalTypeTodoTick.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(RecordPatch value) {
    // One term per field written below, each from the same converter write uses, so a field added
    // to write needs a term here too.
    return (
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCourse()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNote()) +
      FfiConverterOptionalMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getSpeakers()) +
      FfiConverterOptionalTypeTodoTick.INSTANCE.allocationSize_I7RO_PI(value.getTodo()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTeacher())
    );
  }

  @Override
  public void write(RecordPatch value, ByteBuffer buf) {
    // Title comes first on the wire, teacher last; read depends on this exact sequence.
    FfiConverterOptionalString.INSTANCE.write(value.getTitle(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getCourse(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getNote(), buf);
    FfiConverterOptionalMapStringString.INSTANCE.write(value.getSpeakers(), buf);
    FfiConverterOptionalTypeTodoTick.INSTANCE.write(value.getTodo(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getTeacher(), buf);
  }

  @Override
  public RecordPatch lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RecordPatch liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lower(RecordPatch value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(RecordPatch value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }
}
