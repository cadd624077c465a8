package app.belsalor.core

/** A course with its record and document counts. */
data class Course(
    var key: String,
    var name: String,
    @get:JvmName("getRecords_pVg5ArA")
    var records: UInt,
    @get:JvmName("getDocuments_pVg5ArA")
    var documents: UInt,
    var lastAt: String,
    var language: String,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(key: String, name: String, records: Int, documents: Int, lastAt: String, language: String, marker: Nothing?) :
        this(key, name, records.toUInt(), documents.toUInt(), lastAt, language)

    /**
     * Empty companion so extensions can be declared on Course.Companion.
     */
    companion object
}
