/*
 * Sealed set of delay policies; OneTime holds a single initial delay in milliseconds, zero by
 * default.
 */
package app.core

sealed interface DelayPolicy {
    data class OneTime(val initialDelayMs: Long = 0) : DelayPolicy
}
