/*
 * Builds the error text for a failure while serializing diagnostics, embedding the throwable's
 * string form.
 */
package app.core

class DiagnosticsErrorMessage(private val error: Throwable) : () -> String {
    override operator fun invoke(): String = "Error serializing diagnostics: $error"
}
