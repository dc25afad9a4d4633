package app.core

import kotlin.time.Duration

data class FeedPlayerState(

    /**
     * Key of the currently active item.
    */
    val currentItemKey: Any?,

    /**
     * If the thumbnail should be visible on top of the video.
     */
    val isCoverVisible: Boolean,

    /**
     * If video is buffering.
     */
    val isBuffering: Boolean,

    /**
     * The duration of the current video, or null.
     */
    val videoDuration: Duration?,

    /**
     * The current time position of video.
     */
    val currentDuration: Duration?,

    /**
     * If video is paused.
     */
    val isPaused: Boolean,
    /**
     * If video is muted.
     */
    val isMuted: Boolean

){

    /**
     * Computed once at construction, so copy() recomputes it; it is not part of equals.
     */
    val progress: Float = calculateProgress(currentDuration, videoDuration)


    /**
     * A value between 0 and 1 representing how much is the play progress.
     */
    fun calculateProgress(currentDuration: Duration?, videoDuration: Duration?): Float {
        // Example: 30 s of 120 s gives 0.25; a position past the end clamps to 1.
        return if (currentDuration != null && videoDuration != null) {
            // A zero or negative duration would give NaN or an infinite ratio.
            if (videoDuration.inWholeNanoseconds <= 0) {
                0f // No duration. Show an empty progress.
            } else {
                (currentDuration.inWholeNanoseconds.toFloat() /
                        videoDuration.inWholeNanoseconds).coerceIn(0f, 1f)
            }
        } else {
            0f
        }
    }
}
