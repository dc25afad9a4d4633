/*
 * Declares the contract for the real-time call engine: engine setup, local and remote video,
 * joining and leaving channels, audio mixing, camera switching, and the frame analysis switches.
 * Face analysis results are published through faceResultFlow.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface AgoraService {
    val faceResultFlow: SharedFlow<FrameAnalysisResult>
    fun setAudioTransmission(enabled: Boolean)
    fun isEngineReady(): Boolean
    fun setupLocalVideo(context: Any, surface: Any, isFront: Boolean, channelId: ChannelId?)
    fun setupRemoteVideo(context: Any, surface: Any, uid: Int, channelId: ChannelId)
    suspend fun playAudioMixing(url: String, isRemote: Boolean, isActive: () -> Boolean)
    fun stopAudioMixing()
    fun getChannelConnection(channelId: ChannelId): ChannelConnection?
    fun channelConnectionFor(channelId: ChannelId): ChannelConnection? = getChannelConnection(channelId)
    fun getAllChannelConnections(): Map<String, AgoraChannelConnection>
    fun enablePornDetection(shouldEnable: Boolean)
    fun setBlurManuallyRemoved(removed: Boolean)
    suspend fun awaitChannelConnection(channelId: ChannelId, awaitTimeout: Long): ChannelConnection?
    fun enableSelfReportAnalysis(shouldEnable: Boolean)
    fun enableFaceDetection(shouldEnable: Boolean)
    fun stopLocalPreview()
    /** Turns the local camera on, or off together with its preview. */
    fun setCameraEnabled(enabled: Boolean)
    /** The match type of the call about to be joined, by its id; the join logs it. */
    fun setMatchType(matchTypeId: String?)
    fun switchCamera()
    fun setCustomOfflineDelay(delayMs: Int?)
    suspend fun initializeEngine(holder: AgoraEngineContext)
    suspend fun leaveVideoChannel(channelId: ChannelId)
    suspend fun joinVideoChannel(channelId: ChannelId, humanReadableId: HumanReadableId, token: AgoraToken?): Any?
    /** The local user leaving a channel, and the frame analysis results, as they happen. */
    fun events(): Flow<AgoraServiceEvents>
    /** The channels joined now, by channel id. */
    fun getActiveConnections(): Map<String, AgoraChannelConnection> = getAllChannelConnections()
}
