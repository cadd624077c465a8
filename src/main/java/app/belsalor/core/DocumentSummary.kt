/*
 * Holds one document's identity, course, kind, source and counts. The constructor taking Int
 * counts reinterprets their bits with toUInt, so an Int of -1 becomes 4294967295.
 */
package app.belsalor.core

/**
 * The counts are UInt, and the JvmName-annotated getters give Java callers fixed accessor names
 * for them.
 */
data class DocumentSummary(
    var id: String,
    var title: String,
    var course: String,
    var courseKey: String,
    var kind: DocumentKind,
    var sourceUrl: String,
    @get:JvmName("getPageCount_pVg5ArA")
    var pageCount: UInt,
    @get:JvmName("getBlockCount_pVg5ArA")
    var blockCount: UInt,
    @get:JvmName("getSavedBlocks_pVg5ArA")
    var savedBlocks: UInt,
    var openedAt: String,
    var updatedAt: String
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(id: String, title: String, course: String, courseKey: String, kind: DocumentKind, sourceUrl: String, pageCount: Int, blockCount: Int, savedBlocks: Int, openedAt: String, updatedAt: String, marker: Nothing?) :
        this(id, title, course, courseKey, kind, sourceUrl, pageCount.toUInt(), blockCount.toUInt(), savedBlocks.toUInt(), openedAt, updatedAt)

    companion object
}
