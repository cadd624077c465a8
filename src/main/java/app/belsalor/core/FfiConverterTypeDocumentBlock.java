/*
 * Converts DocumentBlock values between ByteBuffer form and objects through INSTANCE, in the order
 * seq, page, kind, source, translation. The kind is delegated to FfiConverterTypeBlockKind and the
 * counts to FfiConverterUInt, so a block's byte layout is the concatenation of what those
 * converters produce. read, allocationSize_I7RO_PI and write must agree on that order for a block
 * to round-trip.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDocumentBlock implements FfiConverterRustBuffer<DocumentBlock> {
  public static final FfiConverterTypeDocumentBlock INSTANCE = new FfiConverterTypeDocumentBlock();

  private FfiConverterTypeDocumentBlock() {
  }

  @Override
  public DocumentBlock read(ByteBuffer buf) {
    int seq = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
    int page = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
    // Its byte width comes from FfiConverterTypeBlockKind, and allocationSize_I7RO_PI asks the
    // same converter, so the sizes stay in step.
    BlockKind kind = FfiConverterTypeBlockKind.INSTANCE.read(buf);
    String source = FfiConverterString.INSTANCE.read(buf);
    String translation = FfiConverterString.INSTANCE.read(buf);
    return new DocumentBlock(seq, page, kind, source, translation, null);
  }
  @Override
  public long allocationSize_I7RO_PI(DocumentBlock value) {
    return (
              FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSeq_pVg5ArA()) +
              FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPage_pVg5ArA()) +
              FfiConverterTypeBlockKind.INSTANCE.allocationSize_I7RO_PI(value.getKind()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSource()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTranslation())
      );
  }
  @Override
  public void write(DocumentBlock value, ByteBuffer buf) {
          FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSeq_pVg5ArA(), buf);
          FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPage_pVg5ArA(), buf);
          FfiConverterTypeBlockKind.INSTANCE.write(value.getKind(), buf);
          FfiConverterString.INSTANCE.write(value.getSource(), buf);
          FfiConverterString.INSTANCE.write(value.getTranslation(), buf);
  }
}
