package app.core

import kotlinx.serialization.Serializable

/** Body of POST /reports: the reported profile, the reason option and the uploaded screenshot. */
@Serializable
data class ReportRequest(
    val targetId: String,
    val reason: ReportReasonOption,
    val screenshotMediaId: String?,
    val reportSource: ReportSource = ReportSource.UNKNOWN,
) {
    val reportedProfileId: String get() = targetId

    val reasonOption: ReportReasonOption get() = reason
}

/** A report reason as the server names it (its option value, e.g. "not-interested"). */
@Serializable
@JvmInline
value class ReportReasonOption(val value: String)

fun ReportReason.toReportReasonOption(): ReportReasonOption = ReportReasonOption(code)
