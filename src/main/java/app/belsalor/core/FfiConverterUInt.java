package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.BlockSeq;

/**
 * Unsigned 32-bit value held in a signed int, so values above Integer.MAX_VALUE show as negative
 * (3,000,000,000 reads as -1,294,967,296). The boxed form is BlockSeq.
 */
public final class FfiConverterUInt implements FfiConverter {
   public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

   private FfiConverterUInt() {
   }

   public int lift(int value) {
      return value;
   }

   @Override
   public Object lift(Object value) {
      // intValue keeps only the low 32 bits, so a wider Number wraps.
      return new BlockSeq(lift(((Number)value).intValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return new BlockSeq(this.readInt(buffer));
   }

   public Integer lower(int value) {
      return value;
   }

   @Override
   public Object lower(Object value) {
      return lower(((BlockSeq)value).value);
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return new BlockSeq(liftIntFromRustBuffer(value));
   }

   public long allocationSize(int value) {
      return (long)4;
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeInt(((BlockSeq)value).value, buffer);
   }

   @Override
   public long allocationSize(Object value) {
      return allocationSize(((BlockSeq)value).value);
   }

   public void writeInt(int value, ByteBuffer buffer) {
      // Writes 4 bytes in the buffer's byte order, which is big-endian unless the order was
      // changed.
      buffer.putInt(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer(((BlockSeq)value).value);
   }

   public int liftIntFromRustBuffer(RustBuffer.ByValue value) {
      return ((BlockSeq)FfiConverter.super.liftFromRustBuffer(value)).value;
   }

   public int readInt(ByteBuffer buffer) {
      return this.lift(buffer.getInt());
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(int value) {
      return FfiConverter.super.lowerIntoRustBuffer(new BlockSeq(value));
   }
}
