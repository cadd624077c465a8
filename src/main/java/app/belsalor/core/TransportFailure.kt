package app.belsalor.core

/** Why an HTTP request failed; same order as TransportException. */
enum class TransportFailure {
    OFFLINE,
    TIMEOUT,
    CANCELLED,
    OTHER,
    ;
    companion object
}
