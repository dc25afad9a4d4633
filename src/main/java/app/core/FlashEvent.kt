package app.core

/**
 * Events of the call videos, wrapped by CallProcessEvent.CallVideos: the local video's view is laid
 * out, the camera preview's taps and its streamer hint. CallViewModel handles them.
 */
typealias FlashEvent = CallActionEvent
