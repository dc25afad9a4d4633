package app.core

/** Events the block-and-report sheet sends to its view model. */
sealed interface BlockAndReportEvent

/** BlockAndReportViewModel's, BlockAndReportComponent's and SetScreenshot's name for the same type. */
typealias BlockAndReportState = BlockAndReportEvent

data class ReasonSelectedEvent(val reason: ReasonItem) : BlockAndReportEvent

data object SubmitEvent : BlockAndReportEvent
