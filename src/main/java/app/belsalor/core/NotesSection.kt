package app.belsalor.core

import kotlinx.serialization.Serializable

/** A heading with its points; `pointsAtMs` holds the time offset of each point. */
@Serializable
data class NotesSection(
    var heading: String,
    var points: List<String>,
    var pointsAtMs: List<ULong>,
)
