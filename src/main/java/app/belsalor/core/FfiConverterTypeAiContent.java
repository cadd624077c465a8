/*
 * Moves an AiContent record through a byte stream as six fields: kind, text, question, record id,
 * seq and document id, where all but kind and text use optional converters. read, write and
 * allocationSize walk those fields in the same order.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAiContent implements FfiConverterRustBuffer<AiContent> {
    public static final FfiConverterTypeAiContent INSTANCE = new FfiConverterTypeAiContent();

    private FfiConverterTypeAiContent() {
    }

    @SuppressWarnings("RedundantOverride")
    public AiContent lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    public AiContent read(ByteBuffer buf) {
        // Arguments are evaluated left to right, which makes this sequence of reads the decoding
        // order and ties it to the write order below.
        return new AiContent(FfiConverterTypeAiKind.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalUInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    public void write(AiContent value, ByteBuffer buf) {
        // Kind is written first, as a 4-byte enum tag by the AiKind converter.
        FfiConverterTypeAiKind.INSTANCE.write(value.getKind(), buf);
        FfiConverterString.INSTANCE.write(value.getText(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getQuestion(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRecordId(), buf);
        // Seq uses the optional UInt converter, unlike the optional strings around it.
        FfiConverterOptionalUInt.INSTANCE.write(value.getSeq_0hXNFcg(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDocumentId(), buf);
    }

    public long allocationSize_I7RO_PI(AiContent value) {
        // The kind term is always 4 from the AiKind converter; the other five terms come from
        // their own converters and must stay in step with write.
        return FfiConverterTypeAiKind.INSTANCE.allocationSize_I7RO_PI(value.getKind()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getText()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getQuestion()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRecordId()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getSeq_0hXNFcg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDocumentId());
    }

    @SuppressWarnings("RedundantOverride")
    public AiContent liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    public RustBuffer.ByValue lower(AiContent value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @SuppressWarnings("RedundantOverride")
    public RustBuffer.ByValue lowerIntoRustBuffer(AiContent value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
