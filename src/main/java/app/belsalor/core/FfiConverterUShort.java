package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ShortBox;

/**
 * Unsigned 16-bit value held in a signed short, so 32768–65535 show as negative (40000 reads as
 * -25536). The boxed form is ShortBox.
 */
public final class FfiConverterUShort implements FfiConverter {
   public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

   private FfiConverterUShort() {
   }

   public short lift(short value) {
      return value;
   }

   @Override
   public Object lift(Object value) {
      // shortValue keeps only the low 16 bits, so 70000 becomes 4464.
      return new ShortBox(lift(((Number)value).shortValue()));
   }

   public long allocationSize(short value) {
      // Always 2 bytes, whatever the value.
      return (long)2;
   }

   public Short lower(short value) {
      return value;
   }

   @Override
   public Object lower(Object value) {
      return lower(((ShortBox)value).value);
   }

   @Override
   public long allocationSize(Object value) {
      return allocationSize(((ShortBox)value).value);
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return new ShortBox(this.readShort(buffer));
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeShort(((ShortBox)value).value, buffer);
   }

   public void writeShort(short value, ByteBuffer buffer) {
      buffer.putShort(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer(((ShortBox)value).value);
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return new ShortBox(liftShortFromRustBuffer(value));
   }

   public short liftShortFromRustBuffer(RustBuffer.ByValue value) {
      return ((ShortBox)FfiConverter.super.liftFromRustBuffer(value)).value;
   }

   public short readShort(ByteBuffer buffer) {
      return this.lift(buffer.getShort());
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(short value) {
      return FfiConverter.super.lowerIntoRustBuffer(new ShortBox(value));
   }
}
