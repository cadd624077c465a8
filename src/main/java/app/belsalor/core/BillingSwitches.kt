/*
 * Carries two mutable boolean flags, with equality and copy coming from the data class.
 */
package app.belsalor.core

data class BillingSwitches(
    var billingOpen: Boolean,
    var purchaseOpen: Boolean,
) {
    companion object
}
