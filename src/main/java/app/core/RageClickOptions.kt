/*
 * Rage-click settings, with the single flag defaulting to enabled.
 */
package app.core

data class RageClickOptions(val enabled: Boolean = true)
