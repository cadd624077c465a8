/*
 * Pairs an answer string with a list of Question records, and equality compares that list element
 * by element.
 */
package app.belsalor.core

// ============================================================
// 记录总结产物
// ============================================================

/** 记录总结：{ answer, questions[] } */
data class RecordAnswer(
    var answer: String,
    var questions: List<Question>,
) {
    /**
     * The empty companion lets extension functions be declared on RecordAnswer.Companion.
     */
    companion object
}
