package app.belsalor.core

data class Marker(
    var id: String,
    var kind: MarkerKind,
    @get:JvmName("getAtMs_s_VKNKU")
    var atMs: ULong,
    var note: String,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(id: String, kind: MarkerKind, atMs: Long, note: String, marker: Nothing?) :
        this(id, kind, atMs.toULong(), note)

    /**
     * Empty companion lets extension functions be called as Marker.name(...).
     */
    companion object
}
