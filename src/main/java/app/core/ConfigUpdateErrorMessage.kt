/*
 * Gives, when invoked, a message naming the error from updating config from storage.
 */
package app.core

class ConfigUpdateErrorMessage(
    private val error: Exception
) : () -> String {
    override fun invoke(): String =
        "Error updating config from storage: $error"
}
