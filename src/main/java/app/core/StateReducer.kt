/*
 * Folds each PlayerEvent into a new FeedPlayerState, copying the state and changing only the
 * fields that event carries.
 */
package app.core

import app.core.VideoPreloader.PlayerEvent

object StateReducer {
    fun reduce(state: FeedPlayerState, action: PlayerEvent): FeedPlayerState {
        // With no else branch, a new PlayerEvent subtype needs its own branch here.
        return when (action) {
            is PlayerEvent.BufferingStateChanged -> state.copy(isBuffering = action.isBuffering)
            is PlayerEvent.PlayWhenReadyChanged -> state.copy(isPaused = action.isPaused)
            is PlayerEvent.VideoProgressChanged -> state.copy(
                videoDuration = action.videoDuration,
                currentDuration = action.currentDuration,
            )
            is PlayerEvent.CoverVisibilityChanged -> state.copy(isCoverVisible = action.isCoverVisible)
            is PlayerEvent.VolumeChange -> state.copy(isMuted = action.isMuted)
        }
    }
}
