/*
 * Converts DocumentSummary values between ByteBuffer form and objects through INSTANCE, across
 * eleven fields: four strings, a kind, a source URL, three unsigned counts and two more strings.
 * read, allocationSize_I7RO_PI and write must keep the same order and converter for each field,
 * because the layout is positional. FfiConverterTypeDocumentPage calls this converter for the
 * summary at the head of a page, so a layout change here also shifts how pages are read.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDocumentSummary implements FfiConverterRustBuffer<DocumentSummary> {
  public static final FfiConverterTypeDocumentSummary INSTANCE = new FfiConverterTypeDocumentSummary();

  private FfiConverterTypeDocumentSummary() {
  }

  @Override
  public DocumentSummary read(ByteBuffer buf) {
    String id = FfiConverterString.INSTANCE.read(buf);
    String title = FfiConverterString.INSTANCE.read(buf);
    String course = FfiConverterString.INSTANCE.read(buf);
    String courseKey = FfiConverterString.INSTANCE.read(buf);
    // An out-of-range kind tag throws in the kind converter.
    DocumentKind kind = FfiConverterTypeDocumentKind.INSTANCE.read(buf);
    String sourceUrl = FfiConverterString.INSTANCE.read(buf);
    // The three counts are read into locals named pages, totalBlocks and savedBlocks, and are
    // written back from getPageCount_pVg5ArA, getBlockCount_pVg5ArA and getSavedBlocks_pVg5ArA in
    // that order; position, not name, pairs them.
    int pages = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
    int totalBlocks = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
    int savedBlocks = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
    String openedAt = FfiConverterString.INSTANCE.read(buf);
    String updatedAt = FfiConverterString.INSTANCE.read(buf);
    return new DocumentSummary(id, title, course, courseKey, kind, sourceUrl, pages, totalBlocks, savedBlocks, openedAt, updatedAt, null);
  }
  /**
   * Sums eleven field sizes, including the fixed 4 from FfiConverterTypeDocumentKind, to match the
   * bytes that write emits.
   */
  @Override
  public long allocationSize_I7RO_PI(DocumentSummary value) {
    return (
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCourse()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCourseKey()) +
              FfiConverterTypeDocumentKind.INSTANCE.allocationSize_I7RO_PI(value.getKind()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSourceUrl()) +
              FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPageCount_pVg5ArA()) +
              FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getBlockCount_pVg5ArA()) +
              FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSavedBlocks_pVg5ArA()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOpenedAt()) +
              FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUpdatedAt())
      );
  }
  @Override
  public void write(DocumentSummary value, ByteBuffer buf) {
          FfiConverterString.INSTANCE.write(value.getId(), buf);
          FfiConverterString.INSTANCE.write(value.getTitle(), buf);
          FfiConverterString.INSTANCE.write(value.getCourse(), buf);
          FfiConverterString.INSTANCE.write(value.getCourseKey(), buf);
          // Written between courseKey and sourceUrl, the same place read expects it.
          FfiConverterTypeDocumentKind.INSTANCE.write(value.getKind(), buf);
          FfiConverterString.INSTANCE.write(value.getSourceUrl(), buf);
          FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPageCount_pVg5ArA(), buf);
          FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getBlockCount_pVg5ArA(), buf);
          FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSavedBlocks_pVg5ArA(), buf);
          FfiConverterString.INSTANCE.write(value.getOpenedAt(), buf);
          FfiConverterString.INSTANCE.write(value.getUpdatedAt(), buf);
  }
}
