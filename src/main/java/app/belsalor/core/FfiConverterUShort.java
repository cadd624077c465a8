/*
 * Converts unsigned 16-bit integers, held on the Java side as boxed kotlin UShort and on the wire
 * as a short with the same bits. The primitive lift and lower are identities, and the Object
 * overrides box or unbox through Belsalor_coreKt and then delegate. read and write move two bytes
 * with getShort and putShort, which matches allocationSize. The RustBuffer methods box the value
 * and use the FfiConverter defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.UShort;

public final class FfiConverterUShort implements FfiConverter {
   public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

   private FfiConverterUShort() {
   }

   /**
    * The bits are kept, so unsigned 65535 is carried as the short -1.
    */
   public short lift(short value) {
      return value;
   }

   @Override
   public Object lift(Object value) {
      // shortValue keeps only the low 16 bits: an int of 70000 becomes 4464.
      return Belsalor_coreKt.boxUShort(lift(((Number)value).shortValue()));
   }

   public long allocationSize(short value) {
      return (long)2;
   }

   public Short lower(short value) {
      return value;
   }

   @Override
   public Object lower(Object value) {
      return lower(Belsalor_coreKt.unboxUShort((UShort)value));
   }

   @Override
   public long allocationSize(Object value) {
      return allocationSize(Belsalor_coreKt.unboxUShort((UShort)value));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return Belsalor_coreKt.boxUShort(this.read_BwKQO78(buffer));
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.write_vckuEUM(Belsalor_coreKt.unboxUShort((UShort)value), buffer);
   }

   public void write_vckuEUM(short value, ByteBuffer buffer) {
      // putShort uses the buffer's current byte order and advances the position by 2.
      buffer.putShort(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer(Belsalor_coreKt.unboxUShort((UShort)value));
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return Belsalor_coreKt.boxUShort(liftShortFromRustBuffer(value));
   }

   public short liftShortFromRustBuffer(RustBuffer.ByValue value) {
      // The default lift yields a boxed UShort, which is unboxed to a primitive short here.
      return Belsalor_coreKt.unboxUShort((UShort)FfiConverter.super.liftFromRustBuffer(value));
   }

   public short read_BwKQO78(ByteBuffer buffer) {
      return this.lift(buffer.getShort());
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(short value) {
      return FfiConverter.super.lowerIntoRustBuffer(Belsalor_coreKt.boxUShort(value));
   }

   // The names the converters of the records call these under.
   public short lift_BwKQO78(short value) {
      return lift(value);
   }

   public Short lower_xj2QHRw(short value) {
      return lower(value);
   }

   public long allocationSize_AGRhNks(short value) {
      return allocationSize(value);
   }
}
