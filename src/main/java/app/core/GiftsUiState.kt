package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** UI state of the chat room's received-gifts line. */
data class GiftsUiState(val flow: Flow<PagingData<ReceivedGiftItem>> = emptyFlow())
