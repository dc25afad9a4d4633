package app.core

/**
 * The user's answer to the prompt that converts a public call into a private one.
 */
sealed interface ConvertPromptEvent {
    data object Accept : ConvertPromptEvent
    data object Decline : ConvertPromptEvent
    data object Dismiss : ConvertPromptEvent
}
