/*
 * Serializes Course records to and from a ByteBuffer for the FfiConverterRustBuffer contract,
 * through one shared INSTANCE. read, allocationSize_I7RO_PI and write each walk the same six
 * fields in the same order: key, name, records, documents, lastAt, language. The buffer carries no
 * field names, so a change to the order or to a field's converter must be made in all three
 * methods at once, or a read would take bytes meant for the neighbouring field.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCourse implements FfiConverterRustBuffer<Course> {
  public static final FfiConverterTypeCourse INSTANCE = new FfiConverterTypeCourse();

  /**
   * Private so that INSTANCE is the only instance.
   */
  private FfiConverterTypeCourse() {
  }

  @Override
  public Course read(ByteBuffer buf) {
    String key = FfiConverterString.INSTANCE.read(buf);
    String name = FfiConverterString.INSTANCE.read(buf);
    int records = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
    int documents = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
    String lastAt = FfiConverterString.INSTANCE.read(buf);
    String language = FfiConverterString.INSTANCE.read(buf);
    return new Course(key, name, records, documents, lastAt, language, null);
  }
  /**
   * Sums the per-field sizes so the result matches the bytes write puts in the buffer.
   */
  @Override
  public long allocationSize_I7RO_PI(Course value) {
    return (
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getKey()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) +
              FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getRecords_pVg5ArA()) +
              FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getDocuments_pVg5ArA()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLastAt()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLanguage())
      );
  }
  @Override
  public void write(Course value, ByteBuffer buf) {
          FfiConverterString.INSTANCE.write(value.getKey(), buf);
          FfiConverterString.INSTANCE.write(value.getName(), buf);
          FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getRecords_pVg5ArA(), buf);
          FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getDocuments_pVg5ArA(), buf);
          FfiConverterString.INSTANCE.write(value.getLastAt(), buf);
          FfiConverterString.INSTANCE.write(value.getLanguage(), buf);
  }
}
