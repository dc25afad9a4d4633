/*
 * Holds the profile content for the UI: an optional avatar post, a paged post stream that defaults
 * to an empty flow, and an empty flag.
 */
package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class PersonalProfileContentUIState(
    val avatar: ProfilePostUiState? = null,
    val postsPaging: Flow<PagingData<ProfilePostUiState>> = emptyFlow(),
    val isKnownEmpty: Boolean = false,
)
