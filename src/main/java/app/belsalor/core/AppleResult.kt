/*
 * Pairs an AppleStatus with a nullable transaction id and a message that defaults to null.
 */
package app.belsalor.core

data class AppleResult(
    var transactionId: String?,
    var status: AppleStatus,
    var message: String? = null,
) {
    companion object
}
