package app.core

import kotlinx.coroutines.CancellableContinuation

/** Clears the service's pending frame capture if it still belongs to this continuation. */
class CancelHandler(
    private val service: AgoraServiceImpl,
    private val continuation: CancellableContinuation<*>,
) : (Throwable?) -> Unit {
  override fun invoke(p1: Throwable?) {
    // A newer capture may have replaced this one; clear the field only if it still holds this
    // continuation.
    if (service.frameCaptureContinuation === continuation) {
      service.frameCaptureContinuation = null
    }
  }
}
