package app.belsalor.core

/** 记录的查询参数(全可选)。 */
data class RecordQuery(
    var course: String? = null,
    var q: String? = null,
    var before: String? = null,
    @get:JvmName("getLimit_0hXNFcg")
    var limit: UInt? = null,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(course: String?, q: String?, before: String?, limit: Any?, marker: Nothing?) :
        this(course, q, before, limit as UInt?)

    /**
     * Every field defaults to null; limit is unsigned, so a negative count cannot be given.
     */
    companion object {}
}
