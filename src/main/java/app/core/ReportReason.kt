package app.core

/**
 * One reason a user can be reported for, as offered by GET report-reason-opts: id, code (the
 * option's value, e.g. "not-interested"), name and description (its label).
 */
data class ReportReason(
    val id: String,
    val code: String,
    val name: String,
    val description: String
)

/** ModerationAction's and FileUploadRepository's name for the same type. */
typealias ModerationReason = ReportReason

/** The server's options (id, value, label) as report reasons, in the server's order. */
fun ReportReasonOptionsResponse.toReasonList(): List<ReportReason> =
    data.map { option ->
        ReportReason(id = option.id, code = option.value, name = option.value, description = option.label)
    }
