/*
 * Serializable record of one rate-us prompt: trigger, outcome and time in milliseconds.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class RateUsAttempt(
    val triggerType: RateUsTrigger,
    val status: RateUsResult,
    val timestampMillis: Long,
)
