/*
 * Records a required id and label, plus a nullable lastSeenAt string.
 */
package app.belsalor.core

data class Browser(
    var id: String,
    var label: String,
    var lastSeenAt: String?,
) {
    companion object
}
