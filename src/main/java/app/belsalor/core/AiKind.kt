package app.belsalor.core

/** Kind of AI-produced content that can be reported. */
enum class AiKind {
    ANSWER,
    EXPLAIN,
    RECAP,
    TRANSLATION,
    ;
    companion object
}
