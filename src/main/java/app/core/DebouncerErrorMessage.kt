/*
 * Supplies the fixed text "Debouncer error" to anything expecting a () -> String.
 */
package app.core

object DebouncerErrorMessage : () -> String {
    override fun invoke(): String = "Debouncer error"
}
