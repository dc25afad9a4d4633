/*
 * Profile top bar state; defaults mean still loading with no user data.
 */
package app.core

data class PersonalProfileTopBarUIState(
    val loading: Boolean = true,
    val userName: String = "",
    val age: Int = 0,
    val location: String? = null,
)
