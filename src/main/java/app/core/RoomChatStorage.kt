package app.core

import androidx.paging.PagingSource
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.ChatEntity
import com.sytevel.feature.db.model.ChatFiltersEntity
import com.sytevel.feature.db.model.ChatHubPagingKeysEntity
import com.sytevel.feature.db.model.StoryEntity
import com.sytevel.feature.db.model.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The Room-backed [ChatStorageApi]: chats with their user, stories and last message (chats, users,
 * stories and messages tables), the chat filter rows and the chat hub paging keys.
 */
class RoomChatStorage(private val database: LolaRoomDatabase) : ChatStorageApi {

    private val logger = TaggedLogger.withTag("ChatStorage")

    private val dbDispatcher = AppDispatchers.ioDispatcher

    /** Maps the stored last message the same way the message store maps its rows. */
    private val messages = ChatMessageRepository(database)

    override suspend fun getKeys(filter: String): Either<DatabaseFailure, PagingKeys?> = read("get paging keys") {
        database.chatHubPagingKeysDao().getPagingKeys(filter)?.let {
            PagingKeys(
                currentKey = it.currentPagingKey,
                previousKey = it.previousPagingKey,
                hasPrevious = it.hasPreviousPagingKey,
                nextKey = it.nextPagingKey,
                hasNext = it.hasNextPagingKey,
            )
        }
    }

    override suspend fun insertKeys(filter: String, keys: PagingKeys): Either<DatabaseFailure, Unit> = read("insert paging keys") {
        database.chatHubPagingKeysDao().insertKeys(
            ChatHubPagingKeysEntity(filter, keys.currentKey, keys.previousKey, keys.hasPrevious, keys.nextKey, keys.hasNext)
        )
    }

    override suspend fun insertChats(chats: List<Chat>, filter: String?, clearExisting: Boolean): Either<DatabaseFailure, Unit> =
        read("insert chats") {
            // A refresh replaces the chats listed under the filter: its filter rows go first.
            if (clearExisting && filter != null) {
                database.chatFiltersDao().setFilter(filter)
            }
            logger.d { "insertChats: size=${chats.size} filter=$filter clearExisting=$clearExisting" }
            database.chatDao().insertChatsWithRelatedData(chats.map { toInsertionData(it, filter) })
        }

    override suspend fun getUnreadCount(): Either<DatabaseFailure, Long> = read("count unread messages") {
        database.chatDao().getAllChats().sumOf { it.unreadMessages }
    }

    override suspend fun getStoredChat(chatId: String): Either<DatabaseFailure, Chat?> = read("get chat") {
        database.chatDao().getChat(chatId)?.let { toChat(it) }
    }

    override suspend fun countChats(filter: String, isRequestFolder: Boolean): Either<DatabaseFailure, Long> =
        read("count chats") {
            database.chatDao().countChats(filter.takeIf { it.isNotBlank() }, if (isRequestFolder) 1 else 0)
        }

    override suspend fun getChat(userId: String): Either<DatabaseFailure, Chat?> = read("get chat by user") {
        database.chatDao().getChatByUserId(userId)?.let { toChat(it) }
    }

    override suspend fun updateChatId(tempChatId: String, chatId: String): Either<DatabaseFailure, Unit> =
        read("update chat id") {
            database.chatDao().replaceTempChatId(tempChatId, chatId)
            database.chatFiltersDao().updateChatId(tempChatId, chatId)
        }

    override fun observeChat(userId: String): Flow<Chat?> =
        database.chatDao().observeChatByUserId(userId).map { row -> row?.let { toChat(it) } }

    override fun pagingSource(
        filter: String,
        includeArchived: Boolean,
        skipInitialRefresh: Boolean,
        applyRequestFolder: Boolean,
    ): PagingSource<Int, Chat> {
        // The folder condition (the chat's stored flag, as the server sent it) is off unless
        // applyRequestFolder is set. The request folder's pager names no filter (its mediator
        // stores no filter rows), so a blank filter lists the requests and a named one the rest.
        val folder = if (applyRequestFolder) (if (filter.isBlank()) 1 else 0) else null
        val filterOrAll = filter.takeIf { it.isNotBlank() }
        return DaoPagingSource(
            database = database,
            count = { database.chatDao().countChats(filterOrAll, folder) },
            pagedLoad = { limit, offset ->
                database.chatDao().getChats(filterOrAll, limit, offset, true, folder).map { toChat(it) }
            },
            mapper = { it as Chat },
            tables = listOf("chats", "users", "stories", "chat_filters", "messages", "message_content"),
        )
    }

    private fun toChat(row: ChatWithUserAndStoriesAndMessage): Chat {
        val stories = row.stories.mapNotNull { story ->
            story.id.takeIf { it.isNotBlank() }?.let {
                UserStoryDomain(StoryId(it), story.videoUrl, story.previewUrl, story.description)
            }
        }
        val chat = row.chat
        return Chat(
            chatId = ChatId(chat.chatId),
            tempChatId = chat.tempChatId,
            type = ChatType.entries.firstOrNull { it.name == chat.type } ?: ChatType.PRIVATE,
            lastMessage = row.message?.let { messages.toMessageModel(it) },
            user = UserEntityMapper.mapUser(row.user).copy(stories = stories),
            isOnline = chat.isOnline,
            unreadMessages = UnreadCount(chat.unreadMessages.toInt()),
            hasMutualMessage = chat.hasMutualMessage,
            mutualFollowing = chat.mutualFollowing,
            stories = stories,
            isRequestFolder = chat.isRequestFolder,
        )
    }

    private suspend fun toInsertionData(chat: Chat, filter: String?): ChatInsertionData {
        val user = chat.user
        // Replacing the chat row would reset its message paging keys, so the stored ones are kept.
        val stored = database.chatDao().getChat(chat.chatId.value)?.chat
        val timestamp = chat.lastMessage?.timestamp?.value ?: stored?.updatedAt ?: 0L
        return ChatInsertionData(
            user = UserEntity(
                id = user.id.value,
                humanReadableId = user.humanReadableId.value.toLong(),
                username = user.name.value,
                userFlow = user.actionFlow.name,
                age = user.age.value.toLong(),
                isFollowing = user.isFollowing,
                isFollowedBy = user.isFollowedBy,
                earnings = user.earnings.value.toLong(),
                avatarUrl = user.avatar.currentUrl?.value,
                avatarThumbnailUrl = user.avatar.currentThumbnailUrl?.value,
                avatarMascotUrl = user.avatar.mascotUrl.value,
                createdAt = 0L,
                online = chat.isOnline,
                updatedAt = 0L,
                following = 0L,
                followers = 0L,
                bio = null,
                location = null,
                gender = user.gender.name,
                sexualPreference = null,
                interests = null,
            ),
            stories = chat.stories.map { story ->
                StoryEntity(story.id.value, user.id.value, story.videoUrl, story.previewUrl, story.description, 0L)
            },
            chat = ChatEntity(
                chatId = chat.chatId.value,
                tempChatId = chat.tempChatId,
                type = chat.type.name,
                userId = user.id.value,
                isOnline = chat.isOnline,
                unreadMessages = chat.unreadMessages.value.toLong(),
                hasMutualMessage = chat.hasMutualMessage,
                mutualFollowing = chat.mutualFollowing,
                createdAt = stored?.createdAt ?: timestamp,
                updatedAt = timestamp,
                currentPagingKey = stored?.currentPagingKey,
                previousPagingKey = stored?.previousPagingKey,
                hasPreviousPagingKey = stored?.hasPreviousPagingKey ?: false,
                nextPagingKey = stored?.nextPagingKey,
                hasNextPagingKey = stored?.hasNextPagingKey ?: false,
                isRequestFolder = chat.isRequestFolder,
            ),
            messageParams = chat.lastMessage?.let { message ->
                ChatSyncBatch(
                    messageId = message.messageId?.value,
                    tempId = message.tempId,
                    requestId = message.requestId,
                    userId = message.userId.value,
                    chatId = chat.chatId.value,
                    type = message.type,
                    timestampValue = message.timestamp.value,
                    status = message.status.name,
                    createdAt = message.timestamp.value,
                    inferUserId = false,
                    contents = MessageMapper.toEntities(message.content, message.messageId?.value, message.tempId).map { part ->
                        com.sytevel.feature.db.model.MessageContentEntity(
                            messageId = part.messageId,
                            tempId = part.tempId,
                            contentType = part.contentType,
                            textContent = part.textContent,
                            textTranslate = part.textTranslate,
                            giftId = part.giftId,
                            mediaUrl = part.mediaUrl,
                            mediaType = part.mediaType,
                            callType = part.callType,
                            callDuration = part.callDuration,
                            contentOrder = part.contentOrder,
                            moderatedText = part.moderatedText,
                            contentId = part.contentId,
                            paymentType = part.paymentType,
                            isLocked = part.isLocked,
                            unlockedBy = part.unlockedBy,
                            thumbnailUrl = part.thumbnailUrl,
                            paidContentId = part.paidContentId,
                        )
                    },
                )
            },
            filters = filter?.let { ChatFiltersEntity(filter = it, chatId = chat.chatId.value, tempChatId = chat.tempChatId) },
        )
    }

    /** Runs [block] on the database dispatcher; any failure comes back as a DatabaseError. */
    private suspend fun <T> read(what: String, block: suspend () -> T): Either<DatabaseFailure, T> =
        withContext(dbDispatcher) {
            try {
                block().right()
            } catch (e: Exception) {
                logger.e(e) { "Failed to $what" }
                DatabaseFailure.DatabaseError("Failed to $what", e).left()
            }
        }
}
