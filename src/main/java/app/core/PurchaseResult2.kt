package app.core

/**
 * Success carries the report reason and source; Error only a message.
 */
sealed class PurchaseResult2 {
    data class Success(val reportReason: ReportReason, val source: MediaSource2) : PurchaseResult2()
    data class Error(val message: String) : PurchaseResult2()
}
