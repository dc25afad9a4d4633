/*
 * Serializable report request; when omitted, reportSource defaults to UNKNOWN and evidences to an
 * empty list.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CreateSelfReportRequest(
    val reportedProfileId: String,
    val reasonOption: String,
    val reportSource: ReportSource = ReportSource.UNKNOWN,
    val evidences: List<CreateSelfReportEvidence> = emptyList()
)
