/*
 * Pairs an export file name with its Markdown text.
 */
package app.belsalor.core

data class RecordExport(var fileName: String, var markdown: String) {
    companion object {}
}
