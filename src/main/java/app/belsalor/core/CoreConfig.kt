/*
 * Core start-up values: four required strings, plus origin, test quiet times, device id and build,
 * which default to null.
 */
package app.belsalor.core

/** Settings the core is started with. */
data class CoreConfig(
    var dataDir: String,
    var product: String,
    var version: String,
    var deviceLabel: String,
    var origin: String? = null,
    var testTimes: QuietTimes? = null,
    var deviceId: String? = null,
    var build: String? = null,
) {
    companion object
}
