/*
 * Holds one switch for dead-click handling, which is on by default.
 */
package app.core

data class DeadClickOptions(
    val enabled: Boolean = true
)
