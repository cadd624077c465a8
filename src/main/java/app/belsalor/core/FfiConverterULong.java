/*
 * Converts unsigned 64-bit integers, held on the Java side as boxed kotlin ULong and on the wire
 * as a long with the same bits. The primitive lift and lower are identities, and the Object
 * overrides box or unbox through Belsalor_coreKt and then delegate. read and write move eight
 * bytes with getLong and putLong, which matches allocationSize. The RustBuffer methods box the
 * value and use the interface defaults.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.ULong;

public final class FfiConverterULong implements FfiConverter {
   public static final FfiConverterULong INSTANCE = new FfiConverterULong();

   private FfiConverterULong() {
   }

   /**
    * The bits are kept, so values above Long.MAX_VALUE travel as negatives: 18446744073709551615
    * is carried as -1.
    */
   public long lift(long value) {
      return value;
   }

   @Override
   public Object lift(Object value) {
      // longValue keeps integral Numbers whole, but a Double or Float passed here would lose its
      // fraction.
      return Belsalor_coreKt.boxULong(lift(((Number)value).longValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return Belsalor_coreKt.boxULong(this.read_I7RO_PI(buffer));
   }

   public Long lower(long value) {
      return value;
   }

   @Override
   public Object lower(Object value) {
      return lower(Belsalor_coreKt.unboxULong((ULong)value));
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return Belsalor_coreKt.boxULong(liftLongFromRustBuffer(value));
   }

   public long allocationSize(long value) {
      return (long)8;
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.write_4PLdz1A(Belsalor_coreKt.unboxULong((ULong)value), buffer);
   }

   @Override
   public long allocationSize(Object value) {
      return allocationSize(Belsalor_coreKt.unboxULong((ULong)value));
   }

   public void write_4PLdz1A(long value, ByteBuffer buffer) {
      // putLong writes in the buffer's current byte order and moves the position by 8.
      buffer.putLong(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer(Belsalor_coreKt.unboxULong((ULong)value));
   }

   public long liftLongFromRustBuffer(RustBuffer.ByValue value) {
      // The default lift returns a boxed ULong, which is unboxed here so callers get a primitive
      // long.
      return Belsalor_coreKt.unboxULong((ULong)FfiConverter.super.liftFromRustBuffer(value));
   }

   public long read_I7RO_PI(ByteBuffer buffer) {
      return this.lift(buffer.getLong());
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(long value) {
      return FfiConverter.super.lowerIntoRustBuffer(Belsalor_coreKt.boxULong(value));
   }

   // The names the converters of the records call these under.
   public long lift_I7RO_PI(long value) {
      return lift(value);
   }

   public Long lower_VKZWuLQ(long value) {
      return lower(value);
   }

   public long allocationSize_PUiSbYQ(long value) {
      return allocationSize(value);
   }
}
