/*
 * Pairs a word with its meaning, known flag and timestamp; example, source and lang default null.
 */
package app.belsalor.core

data class VocabEntry(
    var id: String,
    var word: String,
    var meaning: String,
    var known: Boolean,
    var createdAt: String,
    var example: String? = null,
    var source: VocabSource? = null,
    var lang: String? = null,
) {
    companion object
}
