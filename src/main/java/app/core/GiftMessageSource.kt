package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** The gift messages of the call screen (CallGiftMessages), newest first, as paged rows. */
data class GiftMessageSource(
    val pagingData: Flow<PagingData<CallGiftItemUiState>>,
)
