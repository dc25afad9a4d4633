package app.core

import kotlinx.serialization.Serializable

/**
 * Request to end a matching
 */
@Serializable
data class MatchingEndRequest(
    val reason: String,
    val timestamp: Long
)
