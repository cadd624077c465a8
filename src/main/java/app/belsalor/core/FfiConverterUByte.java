package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ByteBox;

/**
 * Unsigned 8-bit value held in a signed Java byte, so 128–255 show as negative (200 reads as -56).
 * The boxed form is ByteBox.
 */
public final class FfiConverterUByte implements FfiConverter {
   public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

   private FfiConverterUByte() {
   }

   public byte lift(byte value) {
      return value;
   }

   @Override
   public Object lift(Object value) {
      // byteValue keeps only the low 8 bits, so wider input wraps: 300 becomes 44.
      return new ByteBox(lift(((Number)value).byteValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return new ByteBox(this.readByte(buffer));
   }

   public Byte lower(byte value) {
      return value;
   }

   @Override
   public Object lower(Object value) {
      return lower(((ByteBox)value).value);
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return new ByteBox(liftByteFromRustBuffer(value));
   }

   /**
    * Always 1 byte, whatever the value.
    */
   public long allocationSize(byte value) {
      return (long)1;
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeByte(((ByteBox)value).value, buffer);
   }

   @Override
   public long allocationSize(Object value) {
      return allocationSize(((ByteBox)value).value);
   }

   public void writeByte(byte value, ByteBuffer buffer) {
      buffer.put(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer(((ByteBox)value).value);
   }

   public byte liftByteFromRustBuffer(RustBuffer.ByValue value) {
      return ((ByteBox)FfiConverter.super.liftFromRustBuffer(value)).value;
   }

   public byte readByte(ByteBuffer buffer) {
      return this.lift(buffer.get());
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(byte value) {
      return FfiConverter.super.lowerIntoRustBuffer(new ByteBox(value));
   }
}
