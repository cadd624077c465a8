package app.belsalor.core

/**
 * next is nullable UInt; terms and blocks are read-only lists.
 */
data class DocumentPage(
    var document: DocumentSummary,
    var terms: List<String>,
    var blocks: List<DocumentBlock>,
    var next: UInt?
) {
    companion object
}
