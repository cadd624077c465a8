/*
 * Converts Device values between ByteBuffer form and objects in the fixed order id, product,
 * label, createdAt, lastSeenAt, current. read, allocationSize_I7RO_PI and write must keep that
 * order and the same converter per field, because nothing in the buffer marks where one field ends
 * except the converters themselves. lastSeenAt is the only field routed through an optional
 * converter; the other strings go through FfiConverterString.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDevice implements FfiConverterRustBuffer<Device> {
  public static final FfiConverterTypeDevice INSTANCE = new FfiConverterTypeDevice();

  private FfiConverterTypeDevice() {
  }

  @Override
  public Device read(ByteBuffer buf) {
    String id = FfiConverterString.INSTANCE.read(buf);
    String product = FfiConverterString.INSTANCE.read(buf);
    String label = FfiConverterString.INSTANCE.read(buf);
    String createdAt = FfiConverterString.INSTANCE.read(buf);
    // Uses the optional converter, matching write and allocationSize_I7RO_PI; swapping in
    // FfiConverterString in only one of the three places would shift every later field.
    String lastSeenAt = FfiConverterOptionalString.INSTANCE.read(buf);
    boolean current = FfiConverterBoolean.INSTANCE.read(buf);
    return new Device(id, product, label, createdAt, lastSeenAt, current);
  }
  @Override
  public long allocationSize_I7RO_PI(Device value) {
    return (
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getProduct()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLabel()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCreatedAt()) +
              FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLastSeenAt()) +
              FfiConverterBoolean.INSTANCE.allocationSize(value.getCurrent())
      );
  }
  @Override
  public void write(Device value, ByteBuffer buf) {
          FfiConverterString.INSTANCE.write(value.getId(), buf);
          FfiConverterString.INSTANCE.write(value.getProduct(), buf);
          FfiConverterString.INSTANCE.write(value.getLabel(), buf);
          FfiConverterString.INSTANCE.write(value.getCreatedAt(), buf);
          FfiConverterOptionalString.INSTANCE.write(value.getLastSeenAt(), buf);
          FfiConverterBoolean.INSTANCE.write(value.getCurrent(), buf);
  }
}
