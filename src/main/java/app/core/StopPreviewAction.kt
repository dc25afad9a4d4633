/*
 * Stops the preview, then disables local video, video and primary camera capture, skipping each
 * call without an engine.
 */
package app.core

import io.agora.rtc2.Constants

class StopPreviewAction(private val service: AgoraServiceImpl) {
  suspend fun run() {
    val engine = service.rtcEngineEx
    val resultStopPreview = engine?.stopPreview()
    service.logger.d { "leaveVideoChannel stopPreview $resultStopPreview" }
    engine?.enableLocalVideo(false)
    engine?.disableVideo()
    engine?.stopCameraCapture(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY)
  }
}
