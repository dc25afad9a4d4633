package app.core

/** One row of the block-and-report reasons list. */
data class ReasonItem(val reason: ReportReason)
