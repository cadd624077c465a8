/*
 * Pairs a signed Long sequence number with a mutable list of Gap values.
 */
package app.belsalor.core

data class LineGaps(
    var seq: Long,
    var gaps: MutableList<Gap>,
) {
    companion object
}
