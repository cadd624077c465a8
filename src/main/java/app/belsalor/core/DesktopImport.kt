package app.belsalor.core

/** Counts reported by a desktop import. */
data class DesktopImport(
    var found: UInt,
    var sent: UInt,
    var already: UInt,
    var failed: UInt,
    var stopped: Boolean,
) {
    /**
     * Empty companion so extensions can be declared on DesktopImport.Companion.
     */
    companion object
}
