package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.StartTime;

/**
 * Unsigned 64-bit value held in a signed long, so values above Long.MAX_VALUE show as negative
 * (2^64-1 reads as -1). Use Long.toUnsignedString to print them. The boxed form is StartTime.
 */
public final class FfiConverterULong implements FfiConverter {
   public static final FfiConverterULong INSTANCE = new FfiConverterULong();

   private FfiConverterULong() {
   }

   public long lift(long value) {
      return value;
   }

   @Override
   public Object lift(Object value) {
      return new StartTime(lift(((Number)value).longValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return new StartTime(this.readLong(buffer));
   }

   public Long lower(long value) {
      return value;
   }

   @Override
   public Object lower(Object value) {
      return lower(((StartTime)value).value);
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return new StartTime(liftLongFromRustBuffer(value));
   }

   /**
    * Always 8 bytes, whatever the value.
    */
   public long allocationSize(long value) {
      return (long)8;
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeLong(((StartTime)value).value, buffer);
   }

   @Override
   public long allocationSize(Object value) {
      return allocationSize(((StartTime)value).value);
   }

   public void writeLong(long value, ByteBuffer buffer) {
      buffer.putLong(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer(((StartTime)value).value);
   }

   public long liftLongFromRustBuffer(RustBuffer.ByValue value) {
      return ((StartTime)FfiConverter.super.liftFromRustBuffer(value)).value;
   }

   public long readLong(ByteBuffer buffer) {
      return this.lift(buffer.getLong());
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(long value) {
      return FfiConverter.super.lowerIntoRustBuffer(new StartTime(value));
   }
}
