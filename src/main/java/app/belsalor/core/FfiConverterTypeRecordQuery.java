/*
 * Converts a RecordQuery to and from a ByteBuffer as four fields, course, q, before and limit,
 * each through an Optional converter. write and allocationSize_I7RO_PI cover exactly those four,
 * and read consumes them in the same order; the lift and lower overrides forward to the interface
 * defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRecordQuery implements FfiConverterRustBuffer<RecordQuery> {
  public static final FfiConverterTypeRecordQuery INSTANCE = new FfiConverterTypeRecordQuery();

  private FfiConverterTypeRecordQuery() {
  }

  @Override
  public RecordQuery read(ByteBuffer buf) {
    // Four fields come from the buffer in write's order; the fifth constructor argument is passed
    // as null and consumes no bytes.
    return new RecordQuery(
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalUInt.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(RecordQuery value) {
    // Sum of the four encoded field sizes, in the same order and with the same converters as
    // write.
    return (
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCourse()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getQ()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBefore()) +
      FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getLimit_0hXNFcg())
    );
  }

  @Override
  public void write(RecordQuery value, ByteBuffer buf) {
    // Course must stay first and limit last, since read takes them back in this order.
    FfiConverterOptionalString.INSTANCE.write(value.getCourse(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getQ(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getBefore(), buf);
    FfiConverterOptionalUInt.INSTANCE.write(value.getLimit_0hXNFcg(), buf);
  }

  @Override
  public RecordQuery lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RecordQuery liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lower(RecordQuery value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(RecordQuery value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }
}
