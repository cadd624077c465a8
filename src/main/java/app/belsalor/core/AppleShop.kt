/*
 * Bundles open and sandbox flags, an app account token, the AppleProduct list and a nullable
 * AppleBlocked.
 */
package app.belsalor.core

data class AppleShop(
    var open: Boolean,
    var appAccountToken: String,
    var sandbox: Boolean,
    var products: List<AppleProduct>,
    var blocked: AppleBlocked?,
) {
    companion object
}
