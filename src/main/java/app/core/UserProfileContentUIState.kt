/*
 * Bundles an optional avatar, a paged flow of photos and an emptiness flag; the defaults give no
 * avatar, a flow that emits nothing, and false.
 */
package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class UserProfileContentUIState(
    val avatar: PhotoUiState? = null,
    val postsPaging: Flow<PagingData<PhotoUiState>> = emptyFlow(),
    val isKnownEmpty: Boolean = false,
)
