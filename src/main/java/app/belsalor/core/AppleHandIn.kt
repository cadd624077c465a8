/*
 * Pairs a list of AppleResult entries with an Account that may be null.
 */
package app.belsalor.core

data class AppleHandIn(
    var results: List<AppleResult>,
    var account: Account?,
) {
    companion object
}
