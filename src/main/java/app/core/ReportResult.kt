package app.core

/**
 * Success carries the report reason and source; Error only a message.
 */
sealed class ReportResult {
    data class Success(val reportReason: ReportReason, val source: MediaSource2) : ReportResult()
    data class Error(val message: String) : ReportResult()
}

/** The callers' other name for the same result type. */
typealias CameraResult = ReportResult
