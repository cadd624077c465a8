package app.belsalor.core

/**
 * Only kind and text are required; the other four default to null.
 */
data class AiContent(
    var kind: AiKind,
    var text: String,
    var question: String? = null,
    var recordId: String? = null,
    @get:JvmName("getSeq_0hXNFcg")
    var seq: UInt? = null,
    var documentId: String? = null,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(kind: AiKind, text: String, question: String?, recordId: String?, seq: Any?, documentId: String?, marker: Nothing?) :
        this(kind, text, question, recordId, seq as UInt?, documentId)

    companion object
}
