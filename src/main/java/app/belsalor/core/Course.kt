package app.belsalor.core

/** A course with its record and document counts. */
data class Course(
    var key: String,
    var name: String,
    var records: UInt,
    var documents: UInt,
    var lastAt: String,
    var language: String,
) {
    /**
     * Empty companion so extensions can be declared on Course.Companion.
     */
    companion object
}
