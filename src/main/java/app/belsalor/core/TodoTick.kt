/*
 * Holds a mutable text string and done flag, with data-class equality.
 */
package app.belsalor.core

data class TodoTick(var text: String, var done: Boolean) {
    companion object
}
