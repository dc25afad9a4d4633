/*
 * Chat state that holds only a paging flow, so only flow is readable. Reading entities or
 * itemCount throws IllegalStateException through error.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class NotInstantiated(val flow: Flow<PagingData<ChatItem>>): ChatEntitiesUiState.ChatEntities {
    override val entities: List<ChatItem?>
        get() = error("Will not be implemented")
    override val itemCount: Int
        get() = error("Will not be implemented")

}
