package app.belsalor.core

/**
 * n is unsigned, so it can never hold a negative value.
 */
data class AnswerSource(
    var n: UInt,
    var recordId: String,
    var title: String,
    var course: String,
    var startedAt: String,
) {
    companion object
}
