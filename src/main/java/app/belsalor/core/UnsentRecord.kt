package app.belsalor.core

/**
 * Nullable fields have no defaults, so every constructor call must pass them, even null.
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
    var missingChunks: UInt?,
) {
    companion object
}
