package app.belsalor.core

/** Kind of a course document. */
enum class DocumentKind {
    PDF,
    SLIDES,
    WEB,
    ;
    companion object
}
