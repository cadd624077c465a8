/*
 * Converts a RecordSummary to and from a ByteBuffer as seventeen fields in one fixed order, each
 * handled by its field type's converter singleton; scene, status, source and sync go through their
 * own type converters, so RecordStatus and RecordSource take 4-byte tags. read consumes the fields
 * in that order, write emits them in the same order and allocationSize_I7RO_PI sums their sizes.
 * FfiConverterTypeRecordDetail reads and writes a whole summary as its first field, so changing
 * this layout also changes that record's encoding.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRecordSummary implements FfiConverterRustBuffer<RecordSummary> {
  public static final FfiConverterTypeRecordSummary INSTANCE = new FfiConverterTypeRecordSummary();

  private FfiConverterTypeRecordSummary() {
  }

  @Override
  public RecordSummary read(ByteBuffer buf) {
    // Arguments follow write's order and the buffer advances past each field, so swapping two
    // same-typed strings such as title and givenTitle would go undetected and silently exchange
    // their values; the trailing null argument is not taken from the buffer.
    return new RecordSummary(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterTypeScene.INSTANCE.read(buf),
      FfiConverterTypeRecordStatus.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterTypeRecordSource.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalUInt.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterTypeSyncState.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(RecordSummary value) {
    // Status and source each add a fixed 4 bytes; the other terms come from the same converters
    // write uses, so a field added to write must be added here or the size falls short.
    return (
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
      FfiConverterTypeScene.INSTANCE.allocationSize_I7RO_PI(value.getScene()) +
      FfiConverterTypeRecordStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGivenTitle()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCourse()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCourseKey()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getStartedAt()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getEndedAt()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDurationMs_s_VKNKU()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLanguage()) +
      FfiConverterTypeRecordSource.INSTANCE.allocationSize_I7RO_PI(value.getSource()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDevice()) +
      FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getLineCount_0hXNFcg()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUpdatedAt()) +
      FfiConverterTypeSyncState.INSTANCE.allocationSize_I7RO_PI(value.getSync()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNotesPending())
    );
  }

  @Override
  public void write(RecordSummary value, ByteBuffer buf) {
    // Wire order runs from id through notesPending; both read and FfiConverterTypeRecordDetail
    // rely on it.
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterTypeScene.INSTANCE.write(value.getScene(), buf);
    FfiConverterTypeRecordStatus.INSTANCE.write(value.getStatus(), buf);
    FfiConverterString.INSTANCE.write(value.getTitle(), buf);
    FfiConverterString.INSTANCE.write(value.getGivenTitle(), buf);
    FfiConverterString.INSTANCE.write(value.getCourse(), buf);
    FfiConverterString.INSTANCE.write(value.getCourseKey(), buf);
    FfiConverterString.INSTANCE.write(value.getStartedAt(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getEndedAt(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDurationMs_s_VKNKU(), buf);
    FfiConverterString.INSTANCE.write(value.getLanguage(), buf);
    FfiConverterTypeRecordSource.INSTANCE.write(value.getSource(), buf);
    FfiConverterString.INSTANCE.write(value.getDevice(), buf);
    FfiConverterOptionalUInt.INSTANCE.write(value.getLineCount_0hXNFcg(), buf);
    FfiConverterString.INSTANCE.write(value.getUpdatedAt(), buf);
    FfiConverterTypeSyncState.INSTANCE.write(value.getSync(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getNotesPending(), buf);
  }

  /**
   * These four overrides add no logic of their own and forward to FfiConverterRustBuffer's default
   * methods.
   */
  @Override
  public RecordSummary lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RecordSummary liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lower(RecordSummary value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(RecordSummary value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }
}
