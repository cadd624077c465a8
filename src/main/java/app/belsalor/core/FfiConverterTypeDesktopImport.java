/*
 * Converts DesktopImport values, four unsigned counts followed by a stopped flag, between
 * ByteBuffer form and objects through the single INSTANCE. read, allocationSize_I7RO_PI and write
 * share one field order (found, sent, already, failed, stopped), and each field uses the same
 * converter in all three. Since the layout is positional, adding or moving a field means editing
 * all three methods together.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDesktopImport implements FfiConverterRustBuffer<DesktopImport> {
  public static final FfiConverterTypeDesktopImport INSTANCE = new FfiConverterTypeDesktopImport();

  private FfiConverterTypeDesktopImport() {
  }

  @Override
  public DesktopImport read(ByteBuffer buf) {
    int found = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
    int sent = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
    int already = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
    int failed = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
    // Read last, after the four counts; its position is the only thing that identifies it.
    boolean stopped = FfiConverterBoolean.INSTANCE.read(buf);
    return new DesktopImport(found, sent, already, failed, stopped, null);
  }
  /**
   * The total must equal what write emits: four UInt sizes plus the Boolean size.
   */
  @Override
  public long allocationSize_I7RO_PI(DesktopImport value) {
    return (
              FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getFound_pVg5ArA()) +
              FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSent_pVg5ArA()) +
              FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAlready_pVg5ArA()) +
              FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getFailed_pVg5ArA()) +
              FfiConverterBoolean.INSTANCE.allocationSize(value.getStopped())
      );
  }
  @Override
  public void write(DesktopImport value, ByteBuffer buf) {
          FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getFound_pVg5ArA(), buf);
          FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSent_pVg5ArA(), buf);
          FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAlready_pVg5ArA(), buf);
          FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getFailed_pVg5ArA(), buf);
          FfiConverterBoolean.INSTANCE.write(value.getStopped(), buf);
  }
}
