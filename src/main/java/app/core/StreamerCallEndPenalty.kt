/*
 * Serializable call-end penalty settings; fields missing from the input decode as disabled, with
 * zero limits.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class StreamerCallEndPenalty(
    val enabled: Boolean = false,
    val durationMax: Int = 0,
    val amountMax: Int = 0
)
