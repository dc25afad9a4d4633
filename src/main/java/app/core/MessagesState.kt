package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** The plain messages of the call screen (MessageList), newest first, as paged rows. */
data class MessagesState(
    val messages: Flow<PagingData<ChatMessageItem>>,
)
