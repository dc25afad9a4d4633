package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Emits a frame analysis result into the service's result flow.
 */
internal class EmitSuspendLambda(
    private val service: AgoraServiceImpl,
    private val result: FrameAnalysisResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The scope argument p1 is never read. The emit call suspends for as long as the flow's
        // emit suspends.
        service.faceResultFlow.emit(result)
    }
}
