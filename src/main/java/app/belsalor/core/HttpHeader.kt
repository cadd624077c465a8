/*
 * A mutable name and value pair for one HTTP header.
 */
package app.belsalor.core

data class HttpHeader(var name: String, var value: String) {
    companion object
}
