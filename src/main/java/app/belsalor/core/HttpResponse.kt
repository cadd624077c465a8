package app.belsalor.core

/**
 * Generated equals treats two responses with equal body bytes but distinct arrays as unequal.
 */
data class HttpResponse(
    @get:JvmName("getStatus_Mh2AYeg")
    var status: UShort,
    var headers: List<HttpHeader>,
    var body: ByteArray,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(status: Short, headers: List<HttpHeader>, body: ByteArray, marker: Nothing?) :
        this(status.toUShort(), headers, body)

    companion object
}
