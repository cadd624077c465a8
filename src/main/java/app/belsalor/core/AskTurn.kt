/*
 * Pairs a question with an answer; both properties are mutable and non-null.
 */
package app.belsalor.core

data class AskTurn(
    var question: String,
    var answer: String,
) {
    companion object
}
