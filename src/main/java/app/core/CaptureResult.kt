/*
 * Models capture outcomes: an error with a message and optional cause, a captured photo or video,
 * or a recording's start, progress, pause or resume, each with a file path.
 */
package app.core

sealed class CaptureResult {
    data class Error(val message: String, val throwable: Throwable?) : CaptureResult()

    data class PhotoCaptured(val filePath: String) : CaptureResult()

    data class VideoCaptured(val filePath: String) : CaptureResult()

    data class VideoInProgress(val filePath: String) : CaptureResult()

    data class VideoPause(val filePath: String) : CaptureResult()

    data class VideoResume(val filePath: String) : CaptureResult()

    data class VideoStart(val filePath: String) : CaptureResult()
}
