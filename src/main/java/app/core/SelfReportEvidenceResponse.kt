/*
 * Serializable response carrying an evidence id, its image URL and a score.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class SelfReportEvidenceResponse(
    val id: Long,
    val imgUrl: String,
    val scoreCount: Double,
)
