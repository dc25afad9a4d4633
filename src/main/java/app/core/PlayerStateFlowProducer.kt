/*
 * Bridges an ExoPlayer into a stream of PlayerEvent values for one video resource. A
 * Player.Listener turns playback state, volume, repeat and play-when-ready changes into events.
 * Two child coroutines send delayed buffering state and a position tick every 100 ms. The listener
 * is removed when the producer closes.
 */
package app.core

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.core.VideoPreloader.PlayerEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<PlayerEvent>.playerStateFlow(
    player: ExoPlayer,
    preloader: VideoPreloader,
    key: VideoResourceKey
) {
    val isBufferingFlow = MutableStateFlow(false)
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == Player.STATE_ENDED) {
                // Reaching STATE_ENDED tells the preloader the video finished; the buffering flag
                // and cover event still follow.
                preloader.onVideoEnd()
            }
            isBufferingFlow.value = playbackState == Player.STATE_BUFFERING
            // Listener callbacks cannot suspend, so each send runs in a coroutine launched on the
            // preloader's scope.
            preloader.scope.launch {
                send(
                    PlayerEvent.CoverVisibilityChanged(
                        isCoverVisible = preloader.isStartWindow(
                            player = player,
                            state = playbackState,
                        ),
                    ),
                )
            }
        }

        override fun onVolumeChanged(volume: Float) {
            super.onVolumeChanged(volume)
            preloader.scope.launch {
                // Only a volume of exactly 0 counts as muted.
                send(PlayerEvent.VolumeChange(isMuted = volume == 0f))
            }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
            // Only a repeat transition reports the loop, passing the duration in milliseconds as a
            // Duration; if the duration is unknown, nothing is reported.
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                with(preloader) { player.getDurationOrNull() }
                    ?.toDuration(DurationUnit.MILLISECONDS)
                    ?.also { preloader.onVideoRepeated(it, key) }
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            preloader.scope.launch {
                send(PlayerEvent.PlayWhenReadyChanged(isPaused = !playWhenReady))
            }
        }
    }
    launch { isBufferingFlow.sendBufferingState() }
    launch { positionPoller(player, preloader) }
    // awaitClose keeps the producer suspended until the channel closes, then detaches the
    // listener.
    player.addListener(listener)
    awaitClose { player.removeListener(listener) }
}

/**
 * Reports buffering only once it has lasted [VideoPreloader.DEFAULT_DELAY], so short stalls show no
 * spinner; the end of buffering is reported at once.
 */
context(producer: ProducerScope<PlayerEvent>)
private suspend fun MutableStateFlow<Boolean>.sendBufferingState() {
    transformLatest { buffering ->
        if (buffering) delay(VideoPreloader.DEFAULT_DELAY)
        // A new value cancels a pending delay, so a stall shorter than the delay sends only false:
        // true then false soon after yields just false.
        emit(buffering)
    }.collectLatest { producer.send(PlayerEvent.BufferingStateChanged(it)) }
}

/** Sends the position and length of the video every 100 ms while the flow is collected. */
private suspend fun ProducerScope<PlayerEvent>.positionPoller(player: ExoPlayer, preloader: VideoPreloader) {
    while (isActive) {
        with(preloader) {
            send(
                PlayerEvent.VideoProgressChanged(
                    videoDuration = player.getDurationOrNull()?.toDuration(DurationUnit.MILLISECONDS),
                    currentDuration = player.getCurrentPositionOrZero().toDuration(DurationUnit.MILLISECONDS),
                ),
            )
        }
        // The loop stops when the producer is cancelled, since delay also throws on cancellation.
        delay(100)
    }
}
