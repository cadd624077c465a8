/*
 * Mutable data class with three text fields; its equals, hashCode and copy cover all three.
 */
package app.belsalor.core

// ============================================================
// 静音词
// ============================================================

/** 静音词：{ line, title, body } */
data class QuietWords(
    var line: String,
    var title: String,
    var body: String,
) {
    /**
     * The empty companion lets extension functions be declared on QuietWords.Companion.
     */
    companion object
}
