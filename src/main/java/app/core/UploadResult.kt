package app.core

/**
 * Upload operation result
 */
sealed class UploadResult {
    /**
     * Validation error
     */
    data class ValidationError(val message: String) : UploadResult()

    /**
     * Photo is empty or not selected
     */
    data class EmptyError(val message: String = "Photo is empty or not selected") : UploadResult()

    /**
     * Error generating the upload URL
     */
    data class UrlGenerationError(
        val message: String,
        val throwable: Throwable?
    ) : UploadResult()

    /**
     * Error uploading to S3
     */
    data class S3UploadError(
        val message: String,
        val throwable: Throwable?
    ) : UploadResult()

    /**
     * Network layer error
     */
    data class NetworkError(
        val message: String,
        val throwable: Throwable?
    ) : UploadResult()

    /**
     * Upload operation timeout
     */
    data class TimeoutError(val message: String = "Upload timed out") : UploadResult()

    /**
     * Upload cancelled
     */
    data object UploadCancelled : UploadResult()

    /**
     * Unexpected error
     */
    data class UnknownError(
        val message: String,
        val throwable: Throwable?
    ) : UploadResult()
}
