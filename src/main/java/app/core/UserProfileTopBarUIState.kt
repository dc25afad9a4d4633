/*
 * Immutable profile top bar state whose defaults start as loading, with empty name, zero age and
 * zero earnings.
 */
package app.core

data class UserProfileTopBarUIState(
    val loading: Boolean = true,
    val name: String = "",
    val followState: FollowState = FollowState.NotFollowingState,
    val age: Int = 0,
    val location: String? = null,
    val earnings: Int = 0
)
