package app.belsalor.core

data class Home(
    var weekMs: ULong,
    var weekCount: UInt,
    var vocab: UInt,
    var guessLecture: String?,
    var guessTalk: String?,
    var courses: List<String>,
) {
    /**
     * Empty companion lets extension functions be called as Home.name() on the type.
     */
    companion object
}
