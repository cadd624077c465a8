/*
 * Serializable record of one speaker, their role and a list of their views.
 */
package app.belsalor.core

import kotlinx.serialization.Serializable

@Serializable
data class NotesPerson(
    var speaker: String,
    var role: String,
    var views: List<String>,
)
