/*
 * Screen state for choosing a profile country: options, selection, save progress and the list's
 * scroll state.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState

data class EditProfileLocationUiState(
    val countries: List<CountryUiState> = emptyList(),
    val selectedCountry: CountryUiState? = null,
    val saveInProgress: Boolean = false,
    val lazyListState: LazyListState = LazyListState()
)
