package app.core

/**
 * Plays received and sent 3D gifts (video, sound, overlay), one at a time per surface.
 * Implemented by [Gift3dPlaybackQueue].
 */
interface GiftPlaybackService {
    /** Queues [gift] on the call surface; a [dedupKey] already seen is skipped. */
    fun onAdded(dedupKey: String, gift: Gift)

    /** Queues [gift] on the chat surface; a [dedupKey] already seen is skipped. */
    fun onRemoved(dedupKey: String, gift: Gift)

    /** Stops the call surface's playback and drops its queued gifts. */
    fun onStart()

    /** Stops the chat surface's playback and drops its queued gifts. */
    fun onStop()
}

/** The name the Koin modules and the chat/call screens use for [GiftPlaybackService]. */
typealias MessageListener = GiftPlaybackService
