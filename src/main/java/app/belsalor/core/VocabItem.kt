package app.belsalor.core

/** A vocabulary entry together with a summary of the record it came from. */
data class VocabItem(
    var id: String,
    var word: String,
    var meaning: String,
    var example: String,
    var recordId: String,
    @get:JvmName("getAtMs_s_VKNKU")
    var atMs: ULong,
    var known: Boolean,
    var createdAt: String,
    var recordTitle: String,
    var course: String?,
    var origin: KaiProduct?,
    var lang: String?,
    var pending: Boolean,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(id: String, word: String, meaning: String, example: String, recordId: String, atMs: Long, known: Boolean, createdAt: String, recordTitle: String, course: String?, origin: KaiProduct?, lang: String?, pending: Boolean, marker: Nothing?) :
        this(id, word, meaning, example, recordId, atMs.toULong(), known, createdAt, recordTitle, course, origin, lang, pending)

    /**
     * The empty companion object lets extension functions be called on VocabItem itself.
     */
    companion object
}
