package app.belsalor.core

/**
 * Where a vocab word was collected: the product, and optionally the page, session and time.
 */
data class VocabSource(
    var product: KaiProduct,
    var title: String?,
    var url: String? = null,
    var sessionId: String? = null,
    @get:JvmName("getAtMs_6VbMDqA")
    var atMs: ULong? = null,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(product: KaiProduct, title: String?, url: String?, sessionId: String?, atMs: Any?, marker: Nothing?) :
        this(product, title, url, sessionId, atMs as ULong?)

    companion object
}
