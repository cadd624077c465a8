/*
 * Serializable answer text paired with the list of sources it draws on.
 */
package app.belsalor.core

import kotlinx.serialization.Serializable

@Serializable
data class NotesAnswer(
    var answer: String,
    var sources: List<AnswerSource>,
)
