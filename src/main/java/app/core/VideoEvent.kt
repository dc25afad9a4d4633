package app.core

/**
 * Events of the end-call button (CallEndCallButton), wrapped by ScreenEvent2.EndCallButton.
 */
sealed interface VideoEvent {
    data object Serializer : VideoEvent
}
