/*
 * Joins an Agora channel for one user. It configures the shared engine, registers a connection
 * delegate in the service's map and announces it on the stream event flow, then calls
 * joinChannelEx and turns on volume indication for that connection. The delegate is returned even
 * when the engine is null or the join fails, because results are only logged.
 */
package app.core

import io.agora.rtc2.Constants
import io.agora.rtc2.RtcConnection

class JoinChannelAction(
    private val userId: Int,
    private val service: AgoraServiceImpl,
    private val channelName: String,
    private val token: String?,
) {
  suspend fun run(): AgoraConnectionDelegate {
    service.localCanvasUid = userId
    service.logger.d { "joinVideoChannel userId = $userId" }

    (service.rtcEngineEx)?.apply {
      enableVideo()
      enableAudio()
      setAudioProfile(2, 8)
      setVideoScenario(Constants.VideoScenario.APPLICATION_SCENARIO_1V1)
    }

    val connection = RtcConnection(channelName, userId)
    val state = service.createChannelConnectionDelegate(channelName, connection)

    // Both audio subscription and camera publishing follow the audio transmission flag.
    state.mediaOptions =
        state.mediaOptions.copy(
            autoSubscribeAudio = service.audioTransmissionEnabled,
            publishCameraTrack = service.audioTransmissionEnabled,
        )
    // The map entry and the event are added before joinChannelEx runs, and they stay even if the
    // join fails.
    service.channelConnections[channelName] = state
    service.streamEventFlow.tryEmit(PairFactory.create(channelName, state))

    val result =
        (service.rtcEngineEx)?.joinChannelEx(
            token,
            state.connection,
            state.mediaOptions,
            state.rtcEventHandler,
        )
    service.logger.d { "joinVideoChannel result: $result" }

    val resultAudioVolumeIndication =
        (service.rtcEngineEx)?.enableAudioVolumeIndicationEx(
            service.frameWaitTimeoutMs,
            service.frameCheckIntervalMs,
            service.isChannelJoined(),
            state.connection,
        )
    service.logger.d { "enableAudioVolumeIndication: $resultAudioVolumeIndication" }
    return state
  }
}
