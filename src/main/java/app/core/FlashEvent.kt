package app.core

/**
 * Events of the call videos, wrapped by ScreenEvent2.CallVideos.
 */
sealed interface FlashEvent
