package app.core

import kotlinx.coroutines.flow.FlowCollector

class PlayerEventCollector(
    private val store: CallProcessStore
) : FlowCollector<RtcEngine2.PlayerState> {
    override suspend fun emit(value: RtcEngine2.PlayerState) {
        val event = value
        when (event) {
            // Video end and interruption both end the call as Dropped; only the client reason
            // differs.
            RtcEngine2.PlayerState.Ended.INSTANCE -> {
                store.logger.d { "VideoPlayerWrapper.PlayerEvent.Ended" }
                store.endLogic.endCall(
                    "VideoPlayerWrapper.PlayerEvent.Ended",
                    Dropped(),
                    ClientReasonKey.ProcessCallPublicEvent.VideoEnded
                )
            }

            RtcEngine2.PlayerState.Interrupted.INSTANCE -> {
                store.logger.d { "VideoPlayerWrapper.PlayerEvent.Interupted" }
                store.endLogic.endCall(
                    " VideoPlayerWrapper.PlayerEvent.Interupted",
                    Dropped(),
                    ClientReasonKey.ProcessCallPublicEvent.PlayerError("interrupted")
                )
            }

            // Stopped is logged only and leaves the call running.
            RtcEngine2.PlayerState.Stopped.INSTANCE -> {
                store.logger.d { "VideoPlayerWrapper.PlayerEvent.Ended" }
            }
        }
    }
}
