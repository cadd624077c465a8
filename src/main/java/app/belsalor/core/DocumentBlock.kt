package app.belsalor.core

/**
 * seq and page are UInt, so neither can be negative.
 */
data class DocumentBlock(
    @get:JvmName("getSeq_pVg5ArA")
    var seq: UInt,
    @get:JvmName("getPage_pVg5ArA")
    var page: UInt,
    var kind: BlockKind,
    var source: String,
    var translation: String
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(seq: Int, page: Int, kind: BlockKind, source: String, translation: String, marker: Nothing?) :
        this(seq.toUInt(), page.toUInt(), kind, source, translation)

    companion object
}
