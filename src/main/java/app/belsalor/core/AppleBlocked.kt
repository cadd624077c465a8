/*
 * Holds a code and message pair, which AppleShop keeps in its nullable blocked field.
 */
package app.belsalor.core

data class AppleBlocked(
    var code: String,
    var message: String,
) {
    companion object
}
