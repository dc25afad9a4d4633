/*
 * Signals the module's upload channel with either an upload request or a retry-limit marker.
 */
package app.core

class UploadSignalSender(private val module: EventStorageModule) : Function1<Boolean, Unit> {

    override fun invoke(shouldUpload: Boolean) {
        val message = if (shouldUpload) "#!upload" else "#!maxRetryAttemptReached"
        // trySend does not suspend, and its result is ignored.
        module.uploadChannel
            .trySend(message)
    }

}
