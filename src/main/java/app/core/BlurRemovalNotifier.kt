/*
 * Marks blur as manually removed on the store's agoraService and logs the result.
 */
package app.core

class BlurRemovalNotifier(
    private val store: CallProcessStore
) {
    suspend fun notifyBlurRemoved() {
        try {
            store.agoraService.setBlurManuallyRemoved(true)
            store.logger.d { "AgoraService notified: blur manually removed" }
        } catch (e: Exception) {
            // Any failure is only logged, never rethrown, so callers cannot see it.
            store.logger.e(e) { "Failed to notify AgoraService about blur removal" }
        }
    }
}
