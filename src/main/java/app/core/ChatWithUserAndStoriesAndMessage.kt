/*
 * Groups a chat with its user and stories; lastMessageId and the latest message may be null.
 */
package app.core

import com.sytevel.feature.db.model.ChatEntity
import com.sytevel.feature.db.model.StoryEntity
import com.sytevel.feature.db.model.UserEntity

data class ChatWithUserAndStoriesAndMessage(
    val chat: ChatEntity,
    val user: UserEntity,
    val stories: List<StoryEntity>,
    val lastMessageId: Long?,
    val message: MessageWithContent?,
)
