package app.belsalor.core

data class TextRange(
    @get:JvmName("getStart_pVg5ArA")
    var start: UInt,
    @get:JvmName("getEnd_pVg5ArA")
    var end: UInt,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(start: Int, end: Int, marker: Nothing?) : this(start.toUInt(), end.toUInt())

    /**
     * The empty companion object lets extension functions be called as TextRange.name().
     */
    companion object
}
