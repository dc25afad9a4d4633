/*
 * Immutable snapshot of self-report debug counters and last results; the defaults describe a
 * disabled state with nothing recorded.
 */
package app.core

data class SelfReportDebugState(
    val enabled: Boolean = false,
    val framesSeen: Int = 0,
    val violationFrames: Int = 0,
    val lastViolationReason: String? = null,
    val lastScore: Double? = null,
    val submitted: Boolean = false,
    val lastError: String? = null,
)
