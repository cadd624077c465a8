package app.belsalor.core

/**
 * Generated equals treats two responses with equal body bytes but distinct arrays as unequal.
 */
data class HttpResponse(
    var status: UShort,
    var headers: List<HttpHeader>,
    var body: ByteArray,
) {
    companion object
}
