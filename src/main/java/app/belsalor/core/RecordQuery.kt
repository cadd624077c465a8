package app.belsalor.core

/** 记录的查询参数(全可选)。 */
data class RecordQuery(
    var course: String? = null,
    var q: String? = null,
    var before: String? = null,
    var limit: UInt? = null,
) {
    /**
     * Every field defaults to null; limit is unsigned, so a negative count cannot be given.
     */
    companion object {}
}
