package app.belsalor.core

/** Role of the signed-in account; travels as ordinal + 1. */
enum class AccountRole {
    OWNER,
    USER,
    TRIAL,
    ;
    companion object
}
