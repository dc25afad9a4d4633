package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class PersonalProfileContentUIState(
    val avatar: PhotoUiState2? = null,
    val postsPaging: Flow<PagingData<PhotoUiState2>> = emptyFlow(),
    val isKnownEmpty: Boolean = false,
)
