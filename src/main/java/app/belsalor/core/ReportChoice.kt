/*
 * Pairs a ReportReason with a label string in a mutable data class.
 */
package app.belsalor.core

/** 举报选项：原因与标签。 */
data class ReportChoice(
    var reason: ReportReason,
    var label: String) {
    companion object
}
