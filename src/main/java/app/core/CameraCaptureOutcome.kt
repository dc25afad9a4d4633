/*
 * A capture's result: still pending, the saved file's path, or an error message.
 */
package app.core

sealed class CameraCaptureOutcome {
    object Pending : CameraCaptureOutcome()

    data class Success(val filePath: String) : CameraCaptureOutcome()

    data class Error(val message: String) : CameraCaptureOutcome()
}
