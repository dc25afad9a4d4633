/*
 * Four playback states; Running and Paused carry an end Instant, and Paused also keeps remaining
 * seconds.
 */
package app.core

sealed interface PlaybackState {
  data object Idle : PlaybackState

  data class Running(val endTimestamp: kotlin.time.Instant) : PlaybackState

  data class Paused(val remainingSeconds: Int, val endTimestamp: kotlin.time.Instant) : PlaybackState

  data object Completed : PlaybackState
}
