package app.belsalor.core

/**
 * Only kind and text are required; the other four default to null.
 */
data class AiContent(
    var kind: AiKind,
    var text: String,
    var question: String? = null,
    var recordId: String? = null,
    var seq: UInt? = null,
    var documentId: String? = null,
) {
    companion object
}
