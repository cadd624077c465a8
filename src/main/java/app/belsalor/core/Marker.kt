package app.belsalor.core

data class Marker(
    var id: String,
    var kind: MarkerKind,
    var atMs: ULong,
    var note: String,
) {
    /**
     * Empty companion lets extension functions be called as Marker.name(...).
     */
    companion object
}
