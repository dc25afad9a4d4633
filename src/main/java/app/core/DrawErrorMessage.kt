/*
 * Builds a lazy log message that puts a prefix before the message of the wrapped exception.
 */
package app.core

internal class DrawErrorMessage(
    val exception: Exception,
) : () -> String {
    override fun invoke(): String {
        return "Compose draw error: ${exception.message}"
    }
}
