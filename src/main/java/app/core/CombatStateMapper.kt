/*
 * Checks run white, grey, then combat; the first match wins, defaulting to White.
 */
package app.core

val UserAccessState.state: CombatState
	get() = with(AccountRole.AccessChecks) {
		when {
			isWhite(this@state) -> CombatState.White
			isGrey(this@state) -> CombatState.Grey
			isCombat(this@state) -> CombatState.Combat
			else -> CombatState.White
		}
	}
