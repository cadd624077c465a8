package app.belsalor.core;

import java.nio.ByteBuffer;

import unnamed.ErrorLogger;

public final class FfiConverterTypeDocumentKind implements FfiConverterRustBuffer<DocumentKind> {
  public static final FfiConverterTypeDocumentKind INSTANCE = new FfiConverterTypeDocumentKind();

  private FfiConverterTypeDocumentKind() {
  }

  @Override
  public DocumentKind read(ByteBuffer buf) {
    try {
      // Wire values are 1-based, so ordinal 0 is sent as 1. An out-of-range value, such as 0, is
      // logged and gives null.
      return DocumentKind.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      ErrorLogger.error("invalid enum value, something is very wrong!!", e);
    }
    return null;
  }

  /**
   * Fixed 4-byte tag.
   */
  @Override
  public long allocationSize_I7RO_PI(DocumentKind value) {
    return 4L;
  }

  @Override
  public void write(DocumentKind value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
