package app.core

/**
 * Events of the blur overlay on the call screen (CallBlur), wrapped by CallProcessEvent.Blur.
 */
sealed interface CallBlurEvent {
    data object Mute : CallBlurEvent
    data object Serializer : CallBlurEvent
}
