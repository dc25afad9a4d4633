/*
 * Notice is either Default, whose message may be omitted, or Error, whose message is nullable.
 */
package app.core

sealed class Notice(private val text: UiText?) {
    abstract val message: UiText?
    data class Default(override val message: UiText? = null): Notice(message)
    data class Error(override val message: UiText?): Notice(message)
}
