package app.belsalor.core

/** Counts reported by a desktop import. */
data class DesktopImport(
    @get:JvmName("getFound_pVg5ArA")
    var found: UInt,
    @get:JvmName("getSent_pVg5ArA")
    var sent: UInt,
    @get:JvmName("getAlready_pVg5ArA")
    var already: UInt,
    @get:JvmName("getFailed_pVg5ArA")
    var failed: UInt,
    var stopped: Boolean,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(found: Int, sent: Int, already: Int, failed: Int, stopped: Boolean, marker: Nothing?) :
        this(found.toUInt(), sent.toUInt(), already.toUInt(), failed.toUInt(), stopped)

    /**
     * Empty companion so extensions can be declared on DesktopImport.Companion.
     */
    companion object
}
