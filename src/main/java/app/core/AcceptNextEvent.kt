package app.core

/**
 * User input on the accept-next screen; Timeout carries the story time elapsed in milliseconds.
 */
sealed interface AcceptNextEvent {
    data class Timeout(val millis: Long) : AcceptNextEvent
    data object Next : AcceptNextEvent
    data object Close : AcceptNextEvent
    data object Accept : AcceptNextEvent
}
