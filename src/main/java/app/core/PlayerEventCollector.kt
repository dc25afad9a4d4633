package app.core

import kotlinx.coroutines.flow.FlowCollector

class PlayerEventCollector(
    private val store: CallProcessStore
) : FlowCollector<VideoPlayerWrapper.PlayerState> {
    override suspend fun emit(value: VideoPlayerWrapper.PlayerState) {
        val event = value
        when (event) {
            // Video end and interruption both end the call as Dropped; only the client reason
            // differs.
            VideoPlayerWrapper.PlayerState.Ended -> {
                store.logger.d { "VideoPlayerWrapper.PlayerEvent.Ended" }
                store.endLogic.endCall(
                    "VideoPlayerWrapper.PlayerEvent.Ended",
                    Dropped(),
                    ClientReasonKey.ProcessCallPublicEvent.VideoEnded
                )
            }

            VideoPlayerWrapper.PlayerState.Interrupted -> {
                store.logger.d { "VideoPlayerWrapper.PlayerEvent.Interupted" }
                store.endLogic.endCall(
                    " VideoPlayerWrapper.PlayerEvent.Interupted",
                    Dropped(),
                    ClientReasonKey.ProcessCallPublicEvent.PlayerError("interrupted")
                )
            }

            // Stopped is logged only and leaves the call running.
            VideoPlayerWrapper.PlayerState.Stopped -> {
                store.logger.d { "VideoPlayerWrapper.PlayerEvent.Ended" }
            }
        }
    }
}
