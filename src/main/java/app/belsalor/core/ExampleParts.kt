/*
 * Holds an example's three text segments: before, bold and after.
 */
package app.belsalor.core

data class ExampleParts(
    var before: String,
    var bold: String,
    var after: String
) {
    companion object
}
