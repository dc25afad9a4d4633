package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class PersonalProfileContentUIState(
    val avatar: AvatarUiState? = null,
    val postsPaging: Flow<PagingData<UserPostDomain>> = emptyFlow(),
    val isKnownEmpty: Boolean = false,
)
