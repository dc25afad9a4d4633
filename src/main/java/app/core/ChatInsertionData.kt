package app.core

import com.sytevel.feature.db.model.ChatEntity
import com.sytevel.feature.db.model.ChatFiltersEntity
import com.sytevel.feature.db.model.StoryEntity
import com.sytevel.feature.db.model.UserEntity

/**
 * One chat with the rows stored beside it by ChatDao.insertChatsWithRelatedData: its user, the
 * user's stories, the last message (if any) and the filter the chat was loaded through (if any).
 */
data class ChatInsertionData(
    val user: UserEntity,
    val stories: List<StoryEntity>,
    val chat: ChatEntity,
    val messageParams: ChatSyncBatch?,
    val filters: ChatFiltersEntity?,
)
