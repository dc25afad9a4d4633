package app.core

/**
 * Events of the end-call button (CallEndCallButton), wrapped by CallProcessEvent.EndCallButton.
 */
sealed interface VideoEvent {
    data object Serializer : VideoEvent
}
