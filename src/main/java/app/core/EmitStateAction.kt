/*
 * Emits Unavailable on the service's face result flow when run.
 */
package app.core

class EmitStateAction(private val service: AgoraServiceImpl) {
  suspend fun run() {
    service.faceResultFlow.emit(FrameAnalysisResult.Unavailable)
  }
}
