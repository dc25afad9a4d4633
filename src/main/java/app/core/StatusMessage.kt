/*
 * Status text for the UI: either a default whose message is optional, or an error whose message
 * must be given, though it may be null.
 */
package app.core

sealed class StatusMessage(private val initialMessage: UiText?) {
    abstract val message: UiText?

    data class Default(override val message: UiText? = null) : StatusMessage(message)

    data class Error(override val message: UiText?) : StatusMessage(message)
}
