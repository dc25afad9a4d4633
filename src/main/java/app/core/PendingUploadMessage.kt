/*
 * Builds a busy-upload message with the controller's current pending value on each call.
 */
package app.core

class PendingUploadMessage(val upload: FlushController) : () -> String {
    override fun invoke() = "Upload already in progress. Waiting for pending upload to complete. uri=${upload.pending}"
}
