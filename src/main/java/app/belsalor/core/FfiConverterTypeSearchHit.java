/*
 * Reads and writes a SearchHit record as its fields laid end to end in a ByteBuffer, with no tags
 * or field names between them. read, write and allocationSize_I7RO_PI walk the same ten fields in
 * the same order, each handed to the converter for its type, so adding or reordering a field means
 * changing all three together.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSearchHit implements FfiConverterRustBuffer<SearchHit> {
    public static final FfiConverterTypeSearchHit INSTANCE = new FfiConverterTypeSearchHit();

    private FfiConverterTypeSearchHit() {
    }

    @Override
    public SearchHit read(ByteBuffer buf) {
        // Argument order here is the wire order; the eleventh, null argument is supplied here and
        // not read from the buffer.
        return new SearchHit(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeScene.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(SearchHit value) {
        SearchHit searchHit = value;

        // Sums the encoded size of each field so a caller can size the buffer before write; the
        // scene always adds 4 bytes, while string sizes depend on their contents.
        return (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(searchHit.getRecordId())
                + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(searchHit.getSeq_pVg5ArA())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(searchHit.getStartMs_s_VKNKU())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(searchHit.getText())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(searchHit.getTranslation())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(searchHit.getSnippet())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(searchHit.getTitle())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(searchHit.getCourse())
                + FfiConverterTypeScene.INSTANCE.allocationSize_I7RO_PI(searchHit.getScene())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(searchHit.getStartedAt())
        );
    }

    @Override
    public void write(SearchHit value, ByteBuffer buf) {
        SearchHit searchHit = value;

        // Writes in the exact order read consumes: record id, seq, start ms, the five strings,
        // scene, then started-at.
        FfiConverterString.INSTANCE.write(searchHit.getRecordId(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(searchHit.getSeq_pVg5ArA(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(searchHit.getStartMs_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(searchHit.getText(), buf);
        FfiConverterString.INSTANCE.write(searchHit.getTranslation(), buf);
        FfiConverterString.INSTANCE.write(searchHit.getSnippet(), buf);
        FfiConverterString.INSTANCE.write(searchHit.getTitle(), buf);
        FfiConverterString.INSTANCE.write(searchHit.getCourse(), buf);
        // The scene goes out as its four-byte ordinal-plus-one tag.
        FfiConverterTypeScene.INSTANCE.write(searchHit.getScene(), buf);
        FfiConverterString.INSTANCE.write(searchHit.getStartedAt(), buf);
    }
}
