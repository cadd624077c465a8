package app.belsalor.core

/** Upload state of a record. */
enum class SyncState {
    LOCAL,
    UPLOADING,
    SYNCED,
    ;
    companion object
}
