/*
 * Wraps an error in a function that, when invoked, returns a block-clearing failure message.
 */
package app.core

internal class ClearBlockErrorMessage(val error: Throwable) : () -> Any {
    override fun invoke(): Any {
        return "Error clearing block: $error"
    }
}
