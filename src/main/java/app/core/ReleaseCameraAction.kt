package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Releases the channel's connection and stops the camera once no channel is left. */
class ReleaseCameraAction(
    private val service: AgoraServiceImpl,
    private val channelName: String,
) {
  suspend fun run(scope: CoroutineScope) {
    val state = service.channelConnections[channelName]
    state?.release()
    // Removed even when no state existed, so the empty check sees the current map.
    service.channelConnections.remove(channelName)
    if (service.channelConnections.isEmpty()) {
      service.logger.d { "leaveVideoChannel stopPreview & release camera" }
      // The camera stops on the main thread in a separate launch; run does not wait for it.
      scope.launch(Dispatchers.Main) { StopPreviewAction(service).run() }
    }
  }
}
