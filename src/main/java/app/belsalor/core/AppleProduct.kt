package app.belsalor.core

/**
 * tier is the only nullable field; hours is unsigned, never negative.
 */
data class AppleProduct(
    var id: String,
    var product: String,
    var family: String,
    var tier: String?,
    var length: String,
    var hours: UInt,
    var name: String,
    var lines: List<String>,
) {
    companion object
}
