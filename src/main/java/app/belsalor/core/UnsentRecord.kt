/*
 * Holds an id, app, reason, string timestamps, and an optional scene, title, course and unsigned
 * missing-chunk count.
 */
package app.belsalor.core

/**
 * Its secondary constructor casts missingChunks from Any? to UInt?; null passes through, and any
 * other non-UInt value throws ClassCastException.
 */
data class UnsentRecord(
    var id: String,
    var app: UnsentApp,
    var reason: UnsentReason,
    var startedAt: String,
    var updatedAt: String,
    var scene: Scene?,
    var title: String?,
    var course: String?,
    @get:JvmName("getMissingChunks_0hXNFcg")
    var missingChunks: UInt?,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(id: String, app: UnsentApp, reason: UnsentReason, startedAt: String, updatedAt: String, scene: Scene?, title: String?, course: String?, missingChunks: Any?, marker: Nothing?) :
        this(id, app, reason, startedAt, updatedAt, scene, title, course, missingChunks as UInt?)

    companion object
}
