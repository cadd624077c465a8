/*
 * Describes one HTTP request: method, URL, headers, a body as bytes or a file path, an unsigned
 * timeout, and background and stream flags.
 */
package app.belsalor.core

/**
 * The secondary constructor's marker is typed Nothing?, so only null fits; timeoutMs -1 there
 * becomes 4294967295.
 */
data class HttpRequest(
    var method: String,
    var url: String,
    var headers: List<HttpHeader>,
    var body: ByteArray? = null,
    var bodyFile: String? = null,

    @get:JvmName("getTimeoutMs_pVg5ArA")
    var timeoutMs: UInt,
    var background: Boolean = false,
    var stream: Boolean = false,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(method: String, url: String, headers: List<HttpHeader>, body: ByteArray?, bodyFile: String?, timeoutMs: Int, background: Boolean, stream: Boolean, marker: Nothing?) :
        this(method, url, headers, body, bodyFile, timeoutMs.toUInt(), background, stream)

    companion object
}
