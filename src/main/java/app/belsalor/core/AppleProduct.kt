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
    @get:JvmName("getHours_pVg5ArA")
    var hours: UInt,
    var name: String,
    var lines: List<String>,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(id: String, product: String, family: String, tier: String?, length: String, hours: Int, name: String, lines: List<String>, marker: Nothing?) :
        this(id, product, family, tier, length, hours.toUInt(), name, lines)

    companion object
}
