/*
 * Serializable response whose data field holds the report reason options.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ReportReasonOptionsResponse(
    val data: List<ReportReasonOptionResponse>
)
