/*
 * Serves chat lists and single chats by combining a remote chat API, local chat storage, a socket
 * update stream and Jetpack Paging. observeChats builds a new Pager whose remote mediator comes
 * from Koin and whose paging source comes from storage, and it launches a diagnostic logging
 * coroutine in the application scope alongside. The single-chat calls turn API results and thrown
 * exceptions into Either, logging each failure. observeChatId makes sure a stored chat exists for
 * a user, using an id from resolveChatId, and then streams that chat's id from storage.
 */
package app.core

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.right
import arrow.core.toOption
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Implements KoinComponent so that get() can fetch the remote mediator and the Room database at
 * call time instead of taking them through the constructor.
 */
class ChatsHubRepository(

    private val applicationCoroutineScopeHolder: CoroutineScope,

    private val chatsApi: ChatApi,

    private val chatStorageApi: ChatStorageApi,

    private val chatMessageSocketService: ChatMessageSocketService,

    private val personalProfileRepository: PersonalProfileRepository,

    private val userRepository: UserProfileRepository,

    private val featureFlagsService: RemoteApi

): AnalyticsTracker3, KoinComponent {

    /**
     * Every log call below checks the configured level first, so the message string is built only
     * when that level is enabled.
     */
    private val logger: TaggedLogger = TaggedLogger.DEFAULT.withTag("ChatsHubRepository")

    /**
     * A single RefreshSignal lives as long as this repository instance.
     */
    override val refreshSignal = RefreshSignal()

    /**
     * Nulls from the socket's update flow are dropped, so collectors only receive non-null
     * updates.
     */
    override val chatUpdates =
        chatMessageSocketService.messageUpdateFlow.filterNotNull()

    override fun observeChats(
        filter: String?,
        includeArchived: Boolean,
        skipInitialRefresh: Boolean,
        isRequestFolder: Boolean
    ): Flow<PagingData<Chat>> {
        if (logger.config.level <= LogLevel2.Debug) logger.log(
            LogLevel2.Debug,
            logger.tag,
            null,
            "ChatsHub: observeChats start, filter=$filter"
        )

        // Log initial paging keys and unread messages for diagnostics

        applicationCoroutineScopeHolder.launch {

            // The diagnostics run in the application scope, so they neither delay the returned
            // flow nor end with the caller, and any Exception is swallowed so that logging cannot
            // affect paging.
            try {

                // A null filter maps to the same default key that newPager receives below, so the
                // logged keys belong to the pager being built.
                val key = filter ?: ""

                // getOrNull turns a storage failure into a logged null rather than an exception.
                val remoteKeys = chatStorageApi.getKeys(key).getOrNull()

                if (logger.config.level <= LogLevel2.Debug) logger.log(
                    LogLevel2.Debug,
                    logger.tag,
                    null,
                    "ChatsHub: initial paging keys for '$filter': $remoteKeys"
                )

                val unreadMessages = chatStorageApi.getUnreadCount().getOrNull()

                if (logger.config.level <= LogLevel2.Debug) logger.log(

                    LogLevel2.Debug,

                    logger.tag,

                    null,

                    "ChatsHub: initial unread chats count for '$filter': $unreadMessages"

                )

            } catch (e: Exception) { /* ignore diagnostics failure */ }

        }

    

        // The pager is built right away and does not wait for the diagnostic coroutine, which has
        // no ordering with it.
        val pager = newPager(filter ?: "", includeArchived, skipInitialRefresh, isRequestFolder)

        if (logger.config.level <= LogLevel2.Debug) logger.log(

            LogLevel2.Debug,

            logger.tag,

            null,

            "ChatsHub: pager created for filter=$filter"

        )

        // Each call builds its own Pager, so callers never share a cache. The caller caches the
        // flow in its own scope, so the pager stops with the screen that asked for it.
        return pager.flow}



    /**
     * A storage error becomes a Throwable: its cause when present, otherwise a new Exception that
     * carries its message.
     */
    override suspend fun loadStoredChat(chatId: String): Either<Throwable, Chat?> =

        chatStorageApi.getStoredChat(chatId).mapLeft {

            it.cause ?: Exception(it.message)
        }

    /**
     * Uses the same error mapping, and on success the Right holds the Long that countChats returns
     * for this filter.
     */
    override suspend fun fetchChats(filter: String, isFreshFetch: Boolean): Either<Throwable, Long> {

        return chatStorageApi.countChats(filter, isFreshFetch).mapLeft { it.cause ?: Exception(it.message) }

    }



    override suspend fun fetchChatById(chatId: String): Either<Throwable, Chat?> {
        return try {
            // The user id is null when the profile has not loaded or failed, and the API then
            // receives a null id.
            val userId = personalProfileRepository.profileLoading().value.getOrNull()
            // Success is mapped through MessageMapper, and Outcome becomes a Left with the
            // formatted error, while exceptions from the call or the mapper fall into the catch
            // below.
            when (val result = chatsApi.updateItem(chatId, userId?.id?.value) ) {
                is ApiResult.Success -> Either.Right(MessageMapper.toMessage(result.data))
                is ApiResult.Outcome -> Either.Left(Exception(ErrorFormatter.format(result)))
            }
        } catch (exception: Exception) {
            if (logger.config.level <= LogLevel2.Error) logger.log(
                LogLevel2.Error,
                logger.tag,
                exception,
                "Failed to fetch chat by id: $chatId"
            )
            Either.Left(exception)
        }
    }

    override suspend fun hasChatRequests(): Either<Throwable, Boolean> {

        return try {

            val userId = personalProfileRepository.profileLoading().value.getOrNull()

            // Requests a page of size 1 with both flags true, because only the presence of data
            // matters here, and getOrThrow turns a failed result into an exception that the catch
            // converts to a Left.
            val requests =chatsApi.sendEvent(
                "", 1, null, userId?.id?.value, true, true)
                .getOrThrow<PagedResponse<ChatsDataResponse>?>()

            // A null response or null data counts as zero items, so the result is false, while a
            // response with one item gives true.
            val hasRequests = (requests?.data?.size ?: 0) > 0
            hasRequests.right()

        } catch (error: Exception) {
            if (logger.config.level <= LogLevel2.Error) logger.log(
                LogLevel2.Error,
                logger.tag,
                error,
                "Failed to fetch chat requsts ${error.message}"
            )
            Either.Left( error)
        }
    }


    /**
     * The flow is cold, so the storage lookup, the network resolution and any insert run again on
     * each collection.
     */
    override fun observeChatId(
        user: UserSummary
    ): Flow<String?> {
    // We replace temp chat with server-assigned chatId

        return flow {
            val userId = user.id.value

            // Check if a chat with this user is already stored
            if (logger.config.level <= LogLevel2.Debug) logger.log(LogLevel2.Debug,logger. tag, null, "observeChatId: for user1: ${user.id.value}")

            val chat = chatStorageApi.getChat(userId).getOrNull()
            val chatRow = Option.fromNullable(chat)
            if (logger.config.level <= LogLevel2.Debug) logger.log(LogLevel2.Debug,
                logger.tag,
                null,
                "observeChatId: for user2: ${userId}, chatExists=${chatRow is Some}"
            )
            // If a stored chat has a temp id, it is replaced by the resolved id; if a stored chat
            // has no temp id, nothing changes; if there is no stored chat, a new private chat row
            // is inserted.
            when (chatRow) {
                is Some -> {
                    val tempChatId = chatRow.value.tempChatId

                    tempChatId?.let { tempId ->
                        if (logger.config.level <= LogLevel2.Debug) logger.log(
                            LogLevel2.Debug,
                            logger.tag,
                            null,
                            "Update chat for user: $userId by id via tempId=$tempId"
                        )
                        // When resolveChatId yields None, the temp id stays in storage unchanged.
                        resolveChatId(userId).onSome { id ->
                            chatStorageApi.updateChatId(tempId, id)
                        }
                    }
                }

                None -> {
                    // The user id is passed as resolveChatId's chatId argument, and any exception
                    // it throws ends this flow with that error.
                    resolveChatId(userId).onSome { id ->
                        if (logger.config.level <= LogLevel2.Debug) logger.log(
                            LogLevel2.Debug,
                            logger.tag,
                            null,
                            "Update chat for user: $userId by id: $id"
                        )
                        // The new row starts offline, with no last message, zero unread, no
                        // stories and no temp id, and it is stored under the Recent filter.
                        chatStorageApi.insertChats(
                            listOf(
                                Chat(
                                    chatId = ChatId(id),
                                    tempChatId = null,
                                    type = ChatType.PRIVATE,
                                    lastMessage = null,
                                    user = user,
                                    isOnline = false,
                                    unreadMessages = UnreadCount(0),
                                    hasMutualMessage = false,
                                    mutualFollowing = false,
                                    stories = listOf(),
                                )
                            ),
                            ChatFilter.Recent.name,
                            false
                        )
                    }
                }
            }

            // After setup, the flow emits each non-null chat id that storage reports for the user,
            // so nothing is emitted until a stored row has an id, and emitAll keeps the flow alive
            // for as long as the storage flow lasts.
            chatStorageApi.observeChat(userId)
                .mapNotNull { it?.chatId?.value }
                .also {
                    emitAll(it)
                }
        }

    }



    // Create a new pager

    fun createPager(

        filter: String,

        includeArchived: Boolean,

        skipInitialRefresh: Boolean,

        isRequestFolder: Boolean

    ): Pager<Int, Chat> {

        if (logger.config.level <= LogLevel2.Debug) logger.log(

            LogLevel2.Debug,

            logger.tag,

            null,

            "ChatsHub: creating new Pager for filter=$filter"

        )

        // Pages hold 50 items, the next load starts 20 items before the edge, and at most 200
        // items are kept, so older pages are dropped once a fifth page of 50 arrives; Paging
        // requires maxSize of at least pageSize plus twice prefetchDistance, which is 90 here.
        return Pager(

            config = PagingConfig(

                pageSize = 50,

                prefetchDistance = 20,

                enablePlaceholders = false,

                initialLoadSize = 50,

                maxSize = 200

            ),

            remoteMediator = get<ChatHubRemoteMediator>(

                parameters = { parametersOf(filter, skipInitialRefresh, isRequestFolder) }

            ),

            pagingSourceFactory = {

                if (logger.config.level <= LogLevel2.Debug) {

                    // Paging calls this factory again after each invalidation, so isAuthenticated
                    // is read anew for every source and a change applies from the next source
                    // onward.
                    logger.log(

                        LogLevel2.Debug,

                        logger.tag,

                        null,

                        "ChatsHub: pagingSourceFactory invoked for filter=$filter"

                    )

                }

                chatStorageApi.pagingSource(filter, includeArchived, skipInitialRefresh,featureFlagsService.isAuthenticated())

            }

        )

    }



    /**
     * observeChats goes through this delegate rather than calling createPager directly.
     */
    fun newPager(filter: String, includeArchived: Boolean, skipInitialRefresh: Boolean, isRequestFolder: Boolean): Pager<Int, Chat>

    = createPager(filter, includeArchived, skipInitialRefresh, isRequestFolder)



    override suspend fun ignoreChat(chatId: String): Either<Throwable,Unit> {
        return try {
            // The request-folder flag is cleared only after the server reports success, and
            // exceptions from either the API or the database write become a Left.
            when (val result = chatsApi.getStatus(chatId) ) {
                is ApiResult.Success -> {
                    requestFolder(chatId, false)
                    Unit.right()
                }
                is ApiResult.Outcome -> Either.Left(Exception(ErrorFormatter.format(result)))
            }
        } catch (exception: Exception) {
            if (logger.config.level <= LogLevel2.Error) logger.log(
                LogLevel2.Error, logger.tag, exception, "Failed to ignore chat: $chatId",)
            Either.Left(exception)
        }
    }

    /**
     * Resolves the database from Koin on each call and writes the flag through the DAO directly,
     * not through chatStorageApi.
     */
    override suspend fun requestFolder(chatId: String, isRequestFolder: Boolean) =
        get<LolaRoomDatabase>().chatDao().updateRequestFolder(chatId, isRequestFolder)

    /**
     * Sets the flag to true, the opposite of what ignoreChat writes after a successful status
     * call.
     */
    override suspend fun ignoreFolder(chatId: String) = requestFolder(chatId, true)

    // Looks the chat id up via syncItems first and falls back to deleteItem when none is found
    suspend fun resolveChatId(chatId: String): Option<String> {

        // A failed syncItems call or a missing id becomes None and leads to the fallback, whereas
        // a failed deleteItem call throws to the caller because it uses getOrThrow.
        val syncedChatId = chatsApi.syncItems(listOf(chatId) )
            .getOrNull<CreateChatResponse?>()
            ?.chatId
            .toOption()

        return when (syncedChatId) {
            is Some -> syncedChatId
            None -> chatsApi.deleteItem( chatId )
                .getOrThrow<CreateChatResponse?>()
                ?.chatId
                .toOption()
        }

    }

    companion object

}
