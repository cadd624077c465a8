package app.belsalor.core

/** Why a recording ended. */
enum class EndReason {
    STOPPED,
    FAILED,
    NO_CAPTION_TIME,
    ;
    companion object
}
