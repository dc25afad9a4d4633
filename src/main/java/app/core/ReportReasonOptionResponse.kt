/*
 * Serializable report-reason option carrying an id, a value and a label.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ReportReasonOptionResponse(
    val id: String,
    val value: String,
    val label: String
)
