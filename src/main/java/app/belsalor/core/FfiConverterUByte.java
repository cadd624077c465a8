/*
 * Converts unsigned bytes, held on the Java side as boxed kotlin UByte and on the wire as a signed
 * byte with the same bits. The primitive lift and lower return the value unchanged, and the Object
 * overrides box or unbox through the Belsalor_coreKt helpers and then delegate. read and write
 * move one byte through the ByteBuffer, so allocationSize is 1. The RustBuffer methods box the
 * byte and use the interface defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.UByte;

public final class FfiConverterUByte implements FfiConverter {
   public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

   private FfiConverterUByte() {
   }

   /**
    * This is an identity, so the bit pattern is kept: a wire byte of -1 stands for unsigned 255.
    */
   public byte lift(byte value) {
      return value;
   }

   @Override
   public Object lift(Object value) {
      // Any Number is accepted and narrowed with byteValue, which keeps the low 8 bits: an int of
      // 300 becomes 44.
      return Belsalor_coreKt.boxUByte(lift(((Number)value).byteValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return Belsalor_coreKt.boxUByte(this.read_Wa3L5BU(buffer));
   }

   public Byte lower(byte value) {
      return value;
   }

   @Override
   public Object lower(Object value) {
      return lower(Belsalor_coreKt.unboxUByte((UByte)value));
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return Belsalor_coreKt.boxUByte(liftByteFromRustBuffer(value));
   }

   public long allocationSize(byte value) {
      return (long)1;
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.write_0ky7B_Q(Belsalor_coreKt.unboxUByte((UByte)value), buffer);
   }

   @Override
   public long allocationSize(Object value) {
      return allocationSize(Belsalor_coreKt.unboxUByte((UByte)value));
   }

   public void write_0ky7B_Q(byte value, ByteBuffer buffer) {
      // put advances the buffer position by one byte, which matches allocationSize.
      buffer.put(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer(Belsalor_coreKt.unboxUByte((UByte)value));
   }

   public byte liftByteFromRustBuffer(RustBuffer.ByValue value) {
      // The default lift returns a boxed UByte, and it is unboxed here so callers get a primitive.
      return Belsalor_coreKt.unboxUByte((UByte)FfiConverter.super.liftFromRustBuffer(value));
   }

   public byte read_Wa3L5BU(ByteBuffer buffer) {
      return this.lift(buffer.get());
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(byte value) {
      return FfiConverter.super.lowerIntoRustBuffer(Belsalor_coreKt.boxUByte(value));
   }

   // The names the converters of the records call these under.
   public long allocationSize_qRK8ubM(byte value) {
      return allocationSize(value);
   }
}
