package app.belsalor.core

/**
 * seq and page are UInt, so neither can be negative.
 */
data class DocumentBlock(
    var seq: UInt,
    var page: UInt,
    var kind: BlockKind,
    var source: String,
    var translation: String
) {
    companion object
}
