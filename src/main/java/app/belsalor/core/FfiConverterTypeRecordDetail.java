/*
 * Converts a RecordDetail to and from a flat byte sequence in a ByteBuffer by handing each of its
 * fields, in one fixed order, to that field type's own converter singleton. read consumes the
 * fields in sequence and passes them to the constructor, allocationSize_I7RO_PI adds up the
 * encoded size of every field, and write emits the same fields in the same order. The first field
 * is a whole RecordSummary, so any change to that converter's layout also shifts every later field
 * here. The lift and lower overrides bring in the interface's default handling of
 * RustBuffer.ByValue.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRecordDetail implements FfiConverterRustBuffer<RecordDetail> {
  /**
   * Single shared instance; the private constructor below means every caller goes through this
   * field, and the converter keeps no state of its own.
   */
  public static final FfiConverterTypeRecordDetail INSTANCE = new FfiConverterTypeRecordDetail();

  private FfiConverterTypeRecordDetail() {
  }

  @Override
  public RecordDetail read(ByteBuffer buf) {
    // Each read advances the buffer position past the bytes it consumed, so the argument order
    // must match write exactly; one field out of place makes every later converter parse the wrong
    // bytes instead of failing cleanly.
    return new RecordDetail(
      FfiConverterTypeRecordSummary.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterMapStringString.INSTANCE.read(buf),
      FfiConverterSequenceTypeLine.INSTANCE.read(buf),
      FfiConverterSequenceTypeMarker.INSTANCE.read(buf),
      FfiConverterSequenceTypeTake.INSTANCE.read(buf),
      FfiConverterSequenceTypeGap.INSTANCE.read(buf),
      FfiConverterOptionalTypeNotes.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterSequenceTypeQuestion.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalUInt.INSTANCE.read(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(RecordDetail value) {
    // Total bytes write will emit for this value: one term per written field, taken from the same
    // converters write uses, so the two agree only if a field added to write is also added here.
    return (
      FfiConverterTypeRecordSummary.INSTANCE.allocationSize_I7RO_PI(value.getSummary()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNote()) +
      FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getSpeakers()) +
      FfiConverterSequenceTypeLine.INSTANCE.allocationSize_I7RO_PI(value.getLines()) +
      FfiConverterSequenceTypeMarker.INSTANCE.allocationSize_I7RO_PI(value.getMarkers()) +
      FfiConverterSequenceTypeTake.INSTANCE.allocationSize_I7RO_PI(value.getTakes()) +
      FfiConverterSequenceTypeGap.INSTANCE.allocationSize_I7RO_PI(value.getGaps()) +
      FfiConverterOptionalTypeNotes.INSTANCE.allocationSize_I7RO_PI(value.getNotes()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNotesPending()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNotesError()) +
      FfiConverterSequenceTypeQuestion.INSTANCE.allocationSize_I7RO_PI(value.getQuestions()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTeacher()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRefineError()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getTapToTranslate()) +
      FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getRefineParts_0hXNFcg()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getProofreadFixed_pVg5ArA()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getProofreadUndoable()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFillingNote())
    );
  }

  @Override
  public void write(RecordDetail value, ByteBuffer buf) {
    // Order here is the wire order read expects, from the summary first through fillingNote last.
    FfiConverterTypeRecordSummary.INSTANCE.write(value.getSummary(), buf);
    FfiConverterString.INSTANCE.write(value.getNote(), buf);
    FfiConverterMapStringString.INSTANCE.write(value.getSpeakers(), buf);
    FfiConverterSequenceTypeLine.INSTANCE.write(value.getLines(), buf);
    FfiConverterSequenceTypeMarker.INSTANCE.write(value.getMarkers(), buf);
    FfiConverterSequenceTypeTake.INSTANCE.write(value.getTakes(), buf);
    FfiConverterSequenceTypeGap.INSTANCE.write(value.getGaps(), buf);
    FfiConverterOptionalTypeNotes.INSTANCE.write(value.getNotes(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getNotesPending(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getNotesError(), buf);
    FfiConverterSequenceTypeQuestion.INSTANCE.write(value.getQuestions(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getTeacher(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getRefineError(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getTapToTranslate(), buf);
    FfiConverterOptionalUInt.INSTANCE.write(value.getRefineParts_0hXNFcg(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getProofreadFixed_pVg5ArA(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getProofreadUndoable(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getFillingNote(), buf);
  }

  /**
   * These four overrides only forward to FfiConverterRustBuffer's default methods; the field
   * handling itself lives in read, write and allocationSize_I7RO_PI above.
   */
  @Override
  public RecordDetail lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RecordDetail liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lower(RecordDetail value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(RecordDetail value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }
}
