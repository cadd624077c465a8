package app.belsalor.core

/** A device on the account. */
data class Device(
    var id: String,
    var product: String,
    var label: String,
    var createdAt: String,
    var lastSeenAt: String?,
    var current: Boolean,
) {
    /**
     * Empty companion so extensions can be declared on Device.Companion.
     */
    companion object
}
