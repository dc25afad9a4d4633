/*
 * Maps video player states to call ending. Ended and Interrupted both end the call through the end
 * logic with a Dropped reason but different client reason keys, while Stopped is only logged.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class PlayerEventCollector(
    private val store: CallProcessStore
) : FlowCollector<VideoPlayer.PlayerState> {
    override suspend fun emit(value: VideoPlayer.PlayerState) {
        when (value) {
            VideoPlayer.PlayerState.Ended.INSTANCE -> {
                store.logger.d { "VideoPlayerWrapper.PlayerEvent.Ended" }
                // A finished video counts as VideoEnded under the public-call client reasons.
                store.endLogic.endCall(
                    "VideoPlayerWrapper.PlayerEvent.Ended",
                    Dropped(),
                    ClientReasonKey.ProcessCallPublicEvent.VideoEnded
                )
            }

            VideoPlayer.PlayerState.Interrupted.INSTANCE -> {
                store.logger.d { "VideoPlayerWrapper.PlayerEvent.Interupted" }
                // Interruption is reported as a player error with the detail "interrupted" rather
                // than as VideoEnded.
                store.endLogic.endCall(
                    " VideoPlayerWrapper.PlayerEvent.Interupted",
                    Dropped(),
                    ClientReasonKey.ProcessCallPublicEvent.PlayerError("interrupted")
                )
            }

            // Stopped only logs; the call is not ended from here.
            VideoPlayer.PlayerState.Stopped.INSTANCE -> {
                store.logger.d { "VideoPlayerWrapper.PlayerEvent.Ended" }
            }
        }
    }
}
