/*
 * Converts a DocumentPage, made of a DocumentSummary followed by a list of terms, a list of
 * DocumentBlock entries and an optional next value, between ByteBuffer form and objects. Each part
 * is handed to its own converter, so the page layout is the nested summary bytes followed directly
 * by the sequence and optional encodings. read, allocationSize_I7RO_PI and write must keep this
 * order, since the summary's fields are read in place before the lists.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.UInt;

public final class FfiConverterTypeDocumentPage implements FfiConverterRustBuffer<DocumentPage> {
  public static final FfiConverterTypeDocumentPage INSTANCE = new FfiConverterTypeDocumentPage();

  private FfiConverterTypeDocumentPage() {
  }

  @Override
  public DocumentPage read(ByteBuffer buf) {
    DocumentSummary document = FfiConverterTypeDocumentSummary.INSTANCE.read(buf);
    List<String> terms = FfiConverterSequenceString.INSTANCE.read(buf);
    List<DocumentBlock> blocks = FfiConverterSequenceTypeDocumentBlock.INSTANCE.read(buf);
    // next may be null; it goes through the optional converter and stays a boxed kotlin.UInt.
    UInt next = FfiConverterOptionalUInt.INSTANCE.read(buf);
    return new DocumentPage(document, terms, blocks, next, null);
  }
  @Override
  public long allocationSize_I7RO_PI(DocumentPage value) {
    return (
              FfiConverterTypeDocumentSummary.INSTANCE.allocationSize_I7RO_PI(value.getDocument()) +
              FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getTerms()) +
              FfiConverterSequenceTypeDocumentBlock.INSTANCE.allocationSize_I7RO_PI(value.getBlocks()) +
              FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getNext_0hXNFcg())
      );
  }
  @Override
  public void write(DocumentPage value, ByteBuffer buf) {
          FfiConverterTypeDocumentSummary.INSTANCE.write(value.getDocument(), buf);
          FfiConverterSequenceString.INSTANCE.write(value.getTerms(), buf);
          FfiConverterSequenceTypeDocumentBlock.INSTANCE.write(value.getBlocks(), buf);
          FfiConverterOptionalUInt.INSTANCE.write(value.getNext_0hXNFcg(), buf);
  }
}
