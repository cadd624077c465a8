/*
 * Bundles both lists one search returns: matching recordings and matching transcript segments.
 */
package app.belsalor.core

/**
 * 搜索结果：命中的录音（[records]）+ 命中的转录段（[hits]）。
 */
data class SearchResults (
    var records: List<RecordSummary>,
    var hits: List<SearchHit>
) {
    companion object
}
