package app.core

/**
 * Events of the call videos, wrapped by ScreenEvent2.CallVideos.
 */
sealed interface FlashEvent {
    /** The local video's view is laid out and can be handed to the call engine. */
    data class InitializeLocalVideoView(val activity: Any, val view: Any, val viewId: Int) : FlashEvent
}
