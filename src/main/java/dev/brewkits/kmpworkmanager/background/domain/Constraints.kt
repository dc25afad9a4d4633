package dev.brewkits.kmpworkmanager.background.domain

/**
 * Conditions a scheduled task waits for before it runs; by default it needs none.
 */
data class Constraints(
    val requiresNetwork: Boolean = false,
)
