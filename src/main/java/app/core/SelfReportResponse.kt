/*
 * Serializable report record about a profile; omitted evidences, source and timestamps decode as
 * empty, UNKNOWN and null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.mfb")
data class SelfReportResponse(
    val id: Long,
    val reportedProfileId: String,
    val reasonOption: ReportReasonOptionResponse,
    val evidences: List<SelfReportEvidenceResponse> = emptyList(),
    val source: ReportSource = ReportSource.UNKNOWN,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
