/*
 * Immutable UI state whose only field, an optional profile, defaults to null.
 */
package app.core

data class MainUiState(
    val personalProfileDomain: PersonalProfileDomain? = null
)
