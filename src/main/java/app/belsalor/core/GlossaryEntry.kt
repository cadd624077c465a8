/*
 * Holds one glossary term: source text, optional target, note and origin.
 */
package app.belsalor.core

data class GlossaryEntry(
    var source: String,
    var updatedAt: String,
    var target: String? = null,
    var note: String? = null,
    var origin: GlossaryOrigin? = null,
)
