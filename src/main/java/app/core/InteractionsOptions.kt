/*
 * Groups rage-click and dead-click settings, each with its own default.
 */
package app.core

data class InteractionsOptions(
	val rageClick: RageClickOptions = RageClickOptions(),
	val deadClick: DeadClickOptions = DeadClickOptions()
)
