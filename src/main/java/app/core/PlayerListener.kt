package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * An ExoPlayer listener for handling player event changes.
 *
 * This listener updates the UI state, triggers callbacks for playback events,
 * and logs important player activities.
 *
 * @param logger The logger instance for logging player events.
 * @param onEnded Callback invoked when media playback ends.
 * @param onStateChange Callback invoked when the player's state changes.
 * @param state MutableState holding the current player state.
 * @param player The ExoPlayer instance.
 * @param onFirstFrame Callback invoked when the first frame of the media is rendered.
 * @param playingState MutableState indicating whether the first frame has been rendered.
 */
class PlayerListener(
    private val logger: TaggedLogger,
    private val onEnded: () -> Unit,
    private val onStateChange: (PlayerState) -> Unit,
    private val state: MutableState<PlayerState>,
    private val player: ExoPlayer,
    private val onFirstFrame: () -> Unit,
    private val playingState: MutableState<Boolean>,
) : Player.Listener {

    /**
     * Called when the playback state changes (playing or paused).
     *
     * Updates the [PlayerState] with the current playback status and progress,
     * and triggers the [onStateChange] callback while playing with a known duration.
     *
     * @param isPlaying True if playback has started or resumed, false if paused or stopped.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Is playing changed: $isPlaying")

        // Duration is negative until known, so progress is 0 then.
        val currentPosition = player.currentPosition
        val duration = player.duration.takeIf { it > 0 } ?: 0L
        val progress = if (duration > 0) {
            (currentPosition.toFloat() / duration).coerceIn(0f, 1f)
        } else {
            0f
        }

        // An ended player is not marked paused, so a finished video is not reported as paused.
        state.value = state.value.copy(
            isPlaying = isPlaying,
            isPaused = !isPlaying && player.playbackState != Player.STATE_ENDED,
            currentPosition = currentPosition,
            duration = duration,
            progress = progress,
        )

        // Notify only while playing with a known duration
        if (isPlaying && duration > 0) {
            onStateChange(state.value)
        }
    }

    /**
     * Called when the ExoPlayer's playback state changes.
     *
     * This override logs the state transition and updates the player state accordingly.
     * It handles states such as BUFFERING, ENDED, READY, and IDLE.
     *
     * @param playbackState The new playback state.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // UNKNOWN appears only for a value outside the four Player states.
        val stateString = when (playbackState) {
            Player.STATE_BUFFERING -> "BUFFERING"
            Player.STATE_ENDED -> "ENDED"
            Player.STATE_READY -> "READY"
            Player.STATE_IDLE -> "IDLE"
            else -> "UNKNOWN"
        }

        if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Playback state changed to: $stateString")

        // Both flags derive from the new state alone, so leaving BUFFERING clears isLoading and
        // any later state clears isCompleted.
        state.value = state.value.copy(
            isLoading = playbackState == Player.STATE_BUFFERING,
            isCompleted = playbackState == Player.STATE_ENDED,
        )

        when (playbackState) {
            Player.STATE_ENDED -> {
                if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Media playback completed")
                // State already has isCompleted set when onEnded runs.
                onEnded()
            }
        }

        // Update state change callback
        onStateChange(state.value)
    }

    /**
     * Called when an error occurs during playback.
     *
     * This override logs the error and updates the player state to indicate an error condition.
     *
     * @param error The [PlaybackException] containing error details.
     */
    override fun onPlayerError(error: PlaybackException) {
        val errorMsg = error.message ?: "Unknown playback error"
        if (logger.config.level <= LogLevel.Error) logger.log(LogLevel.Error, logger.tag, error, "ExoPlayer error: $errorMsg")

        // Position and duration are kept; errorMessage stays until the next URL load replaces the
        // state.
        state.value = state.value.copy(
            isPlaying = false,
            isLoading = false,
            errorMessage = errorMsg,
        )

        onStateChange(state.value)
    }

    /**
     * Called when the first frame of the media is rendered.
     *
     * Updates the [playingState] to mark the first frame as rendered and triggers the [onFirstFrame] callback once.
     */
    override fun onRenderedFirstFrame() {
        // playingState is shared with the composable, which resets it on every URL load, so
        // onFirstFrame fires once per URL.
        if (playingState.value == false) {
            playingState.value = true
            onFirstFrame()
        }
    }
}
