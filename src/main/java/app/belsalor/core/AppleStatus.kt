package app.belsalor.core

/** Outcome of one handed-in App Store transaction. */
enum class AppleStatus {
    OK,
    PENDING,
    FAILED,
    ;
    companion object
}
