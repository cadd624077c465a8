/*
 * Converts unsigned 32-bit integers, held on the Java side as boxed kotlin UInt and on the wire as
 * an int with the same bits. The primitive lift and lower are identities, and the Object overrides
 * box or unbox through Belsalor_coreKt and then delegate. read and write move four bytes with
 * getInt and putInt, which matches allocationSize. The RustBuffer methods box the value and use
 * the interface defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.UInt;

public final class FfiConverterUInt implements FfiConverter {
   public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

   private FfiConverterUInt() {
   }

   /**
    * The bits are kept, so a value above Integer.MAX_VALUE arrives as a negative int: 4294967295
    * is carried as -1.
    */
   public int lift(int value) {
      return value;
   }

   @Override
   public Object lift(Object value) {
      // intValue narrows any Number to its low 32 bits, so a Long of 4294967296 becomes 0.
      return Belsalor_coreKt.boxUInt(lift(((Number)value).intValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return Belsalor_coreKt.boxUInt(this.read_OGnWXxg(buffer));
   }

   public Integer lower(int value) {
      return value;
   }

   @Override
   public Object lower(Object value) {
      return lower(Belsalor_coreKt.unboxUInt((UInt)value));
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return Belsalor_coreKt.boxUInt(liftIntFromRustBuffer(value));
   }

   public long allocationSize(int value) {
      return (long)4;
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.write_qim9Vi0(Belsalor_coreKt.unboxUInt((UInt)value), buffer);
   }

   @Override
   public long allocationSize(Object value) {
      return allocationSize(Belsalor_coreKt.unboxUInt((UInt)value));
   }

   public void write_qim9Vi0(int value, ByteBuffer buffer) {
      // putInt uses the buffer's current byte order and advances the position by 4.
      buffer.putInt(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer(Belsalor_coreKt.unboxUInt((UInt)value));
   }

   public int liftIntFromRustBuffer(RustBuffer.ByValue value) {
      // The default lift gives back a boxed UInt, which is unboxed to a primitive int here.
      return Belsalor_coreKt.unboxUInt((UInt)FfiConverter.super.liftFromRustBuffer(value));
   }

   public int read_OGnWXxg(ByteBuffer buffer) {
      return this.lift(buffer.getInt());
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(int value) {
      return FfiConverter.super.lowerIntoRustBuffer(Belsalor_coreKt.boxUInt(value));
   }

   // The names the converters of the records call these under.
   public int lift_OGnWXxg(int value) {
      return lift(value);
   }

   public Integer lower_WZ4Q5Ns(int value) {
      return lower(value);
   }

   public long allocationSize_j8A87jM(int value) {
      return allocationSize(value);
   }
}
