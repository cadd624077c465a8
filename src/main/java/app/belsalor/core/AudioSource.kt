/*
 * Holds three nullable strings (path, url, expiresAt), so any or all may be absent.
 */
package app.belsalor.core

data class AudioSource(
    var path: String?,
    var url: String?,
    var expiresAt: String?,
) {
    companion object
}
