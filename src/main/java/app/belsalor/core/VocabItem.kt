package app.belsalor.core

/** A vocabulary entry together with a summary of the record it came from. */
data class VocabItem(
    var id: String,
    var word: String,
    var meaning: String,
    var example: String,
    var recordId: String,
    var atMs: ULong,
    var known: Boolean,
    var createdAt: String,
    var recordTitle: String,
    var course: String?,
    var origin: KaiProduct?,
    var lang: String?,
    var pending: Boolean,
) {
    /**
     * The empty companion object lets extension functions be called on VocabItem itself.
     */
    companion object
}
