package app.belsalor.core

/** Kind of a block on a document page. */
enum class BlockKind {
    HEADING,
    TEXT,
    ;
    companion object
}
