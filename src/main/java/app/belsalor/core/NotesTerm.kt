/*
 * Serializable pair of a term and its meaning, both mutable through var properties.
 */
package app.belsalor.core

import kotlinx.serialization.Serializable

@Serializable
data class NotesTerm(
    var term: String,
    var meaning: String,
)
