/*
 * Encodes SearchResults as two sequences back to back, first the record summaries and then the
 * search hits, each handled by its sequence converter. The size is the sum of the two encoded
 * sequences, and read must consume them in the order write produced them, since this converter
 * writes nothing between or around them.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSearchResults implements FfiConverterRustBuffer<SearchResults> {
    public static final FfiConverterTypeSearchResults INSTANCE = new FfiConverterTypeSearchResults();

    private FfiConverterTypeSearchResults() {
    }

    @Override
    public SearchResults read(ByteBuffer buf) {
        return new SearchResults(
                FfiConverterSequenceTypeRecordSummary.INSTANCE.read(buf),
                FfiConverterSequenceTypeSearchHit.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(SearchResults value) {
        SearchResults searchResults = value;

        return (FfiConverterSequenceTypeRecordSummary.INSTANCE.allocationSize_I7RO_PI(searchResults.getRecords())
                + FfiConverterSequenceTypeSearchHit.INSTANCE.allocationSize_I7RO_PI(searchResults.getHits())
        );
    }

    @Override
    public void write(SearchResults value, ByteBuffer buf) {
        SearchResults searchResults = value;

        // Records first, then hits, matching the order read takes them.
        FfiConverterSequenceTypeRecordSummary.INSTANCE.write(searchResults.getRecords(), buf);
        FfiConverterSequenceTypeSearchHit.INSTANCE.write(searchResults.getHits(), buf);
    }
}
