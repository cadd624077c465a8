package app.belsalor.core

/**
 * next is nullable UInt; terms and blocks are read-only lists.
 */
data class DocumentPage(
    var document: DocumentSummary,
    var terms: List<String>,
    var blocks: List<DocumentBlock>,
    @get:JvmName("getNext_0hXNFcg")
    var next: UInt?
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(document: DocumentSummary, terms: List<String>, blocks: List<DocumentBlock>, next: Any?, marker: Nothing?) :
        this(document, terms, blocks, next as UInt?)

    companion object
}
