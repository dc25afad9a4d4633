/*
 * Wraps a remote config update exception as a lazily built log message.
 */
package app.core

internal class ConfigUpdateError(private val exception: Exception) : () -> Any {
    override fun invoke(): Any = "Error updating config from remote: $exception"
}
