/*
 * Holds the display fields and selection flag for one country entry.
 */
package app.core

data class CountryUiState(
    val code: String,
    val name: String,
    val image: String,
    val selected: Boolean,
)
