package app.belsalor.core

data class TextRange(var start: UInt, var end: UInt) {
    /**
     * The empty companion object lets extension functions be called as TextRange.name().
     */
    companion object
}
