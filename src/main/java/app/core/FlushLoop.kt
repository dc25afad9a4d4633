package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class FlushLoop(private val uploader: EventUploader) {
  @Volatile private var flushPending = false
  // Requests a single flush after a 10 second delay while uploading
  suspend fun run(scope: CoroutineScope) {
    if (!scope.isActive) return
    if (!uploader.isUploading || uploader.isClosed || flushPending) return
    // Marks a flush pending so overlapping calls return early during the wait.
    flushPending = true
    try {
      delay(10_000L)
      // trySend never suspends; a failed send drops the flush.
      uploader.dataChannel.trySend(EventMessage(EventAction.FLUSH, null))
    } finally {
      flushPending = false
    }
  }
}
