package app.belsalor.core

/**
 * A one-time browser sign-in link and when it expires.
 */
data class WebLogin(
    var url: String,
    var expiresAt: String,
) {
    companion object
}
