package app.belsalor.core

import kotlinx.serialization.Serializable

/**
 * n is unsigned, so it can never hold a negative value.
 */
@Serializable
data class AnswerSource(
    @get:JvmName("getN_pVg5ArA")
    var n: UInt,
    var recordId: String,
    var title: String,
    var course: String,
    var startedAt: String,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(n: Int, recordId: String, title: String, course: String, startedAt: String, marker: Nothing?) :
        this(n.toUInt(), recordId, title, course, startedAt)

    companion object
}
