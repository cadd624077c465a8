package app.belsalor.core

/**
 * pageCount, blockCount and savedBlocks are UInt; openedAt and updatedAt stay unparsed strings.
 */
data class DocumentSummary(
    var id: String,
    var title: String,
    var course: String,
    var courseKey: String,
    var kind: DocumentKind,
    var sourceUrl: String,
    var pageCount: UInt,
    var blockCount: UInt,
    var savedBlocks: UInt,
    var openedAt: String,
    var updatedAt: String
) {
    companion object
}
