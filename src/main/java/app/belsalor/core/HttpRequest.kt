package app.belsalor.core

/**
 * Generated equals compares body by array identity, not by its bytes.
 */
data class HttpRequest(
    var method: String,
    var url: String,
    var headers: List<HttpHeader>,
    var body: ByteArray? = null,
    var bodyFile: String? = null,

    var timeoutMs: UInt,
    var background: Boolean = false,
    var stream: Boolean = false,
) {
    companion object
}
