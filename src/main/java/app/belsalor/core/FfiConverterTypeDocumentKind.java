/*
 * Encodes DocumentKind constants as a 4-byte int equal to the ordinal plus one, and decodes them
 * back by index.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;


public final class FfiConverterTypeDocumentKind implements FfiConverterRustBuffer<DocumentKind> {
  public static final FfiConverterTypeDocumentKind INSTANCE = new FfiConverterTypeDocumentKind();

  private FfiConverterTypeDocumentKind() {
  }

  @Override
  public DocumentKind read(ByteBuffer buf) {
    try {
      // A tag of 0, a negative tag or one past the last constant throws.
      return DocumentKind.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  /**
   * Always 4, the width of the int that write puts.
   */
  @Override
  public long allocationSize_I7RO_PI(DocumentKind value) {
    return 4L;
  }

  @Override
  public void write(DocumentKind value, ByteBuffer buf) {
    // Tags start at 1: the first constant is written as 1 and read back as values()[0]. Reordering
    // constants changes the tags.
    buf.putInt(value.ordinal() + 1);
  }
}
