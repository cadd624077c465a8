package app.belsalor.core

/**
 * copy() is shallow; copies share every list, so mutations affect both.
 */
data class Notes(
    var generatedAt: String,
    var title: String,
    var summary: String,
    var sections: MutableList<NotesSection>,
    var terms: MutableList<NotesTerm>,
    var people: MutableList<NotesPerson>,
    var decisions: MutableList<String>,
    var todos: MutableList<NotesTodo>,
    var vocab: MutableList<NotesWord>,
    var unclear: MutableList<NotesUnclear>,
) {
    companion object
}
