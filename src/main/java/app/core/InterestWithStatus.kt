/*
 * Pairs an Interest with a flag saying whether it is enabled.
 */
package app.core

data class InterestWithStatus(
    val interest: Interest,
    val enabled: Boolean,
)
