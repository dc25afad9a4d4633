package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import kotlinx.coroutines.flow.StateFlow

/**
 * Self-report of the local video during a call: frames are checked for a missing face or several
 * faces, and a session with enough violating frames is reported with the frames as evidence.
 */
interface SelfReportHandler {
    val analysisActive: StateFlow<Boolean>
    val uiState: StateFlow<SelfReportDebugState>

    suspend fun startAnalysis(type: CallProcessArgs.Type, channelId: String)

    suspend fun processFrame(framePath: String, faceCount: Int, score1: Float, score2: Float, frameScore: Float?)

    suspend fun completeAnalysis()
}
