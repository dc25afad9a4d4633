/*
 * Loads pages of chats from the network for one filter and stores them, along with their cursor
 * keys, in local storage for Paging to read. Each load reads the stored keys and a feature flag,
 * then calls chatsApi.sendEvent. A refresh starts with a null cursor, and an append uses the
 * stored nextKey. A successful response becomes a new PagingKeys record, which is written before
 * the chats. The keys row stored for each filter links one append to the next, and a refresh
 * clears the filter's existing chats.
 */
package app.core

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import arrow.core.Either
import arrow.core.Option
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

/**
 * The filter scopes both the stored keys and the inserted chats. includeArchived is forwarded
 * unchanged to every network request.
 */
@OptIn(ExperimentalPagingApi::class)
class ChatHubRemoteMediator(
    private val chatsApi: ChatApi,
    private val chatsLocalApi: ChatStorageApi,
    private val filter: String,
    private val personalProfileRepository: PersonalProfileRepository,
    private val includeArchived: Boolean,
    private val skipInitialRefresh: Boolean,
    private val featureFlagsService: RemoteApi,
) : RemoteMediator<Int, Chat>() {

    private val logger = TaggedLogger.DEFAULT.withTag("ChatHubRemoteMediator")

    /**
     * When skipInitialRefresh is true, Paging starts from the rows already cached and makes no
     * REFRESH call on launch.
     */
    override suspend fun initialize(): RemoteMediator.InitializeAction =
        if (skipInitialRefresh) RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH else RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH

    /**
     * Any failure ends the load with MediatorResult.Error, whether it is a failed API result, a
     * failed key write, a failed chat insert or a thrown exception. Success reports the end of
     * pagination from the server's hasNext.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Chat>
    ): MediatorResult {
        return try {
            val t0 = Clock.System.now().toEpochMilliseconds()
            val anchor = state.anchorPosition
            logger.debug { "Mediator $loadType: start (filter=$filter, anchor=$anchor)" }
            // Get the stored keys for this filter
            val keys = chatsLocalApi.getKeys(filter).getOrNull()

            logger.debug { "Loading chats for filter=$filter, loadType=$loadType, keys=$keys" }

            // The flag is read once per load and sent with both REFRESH and APPEND requests.
            val isEnabledLoadChats = featureFlagsService.loadChats()

            val roundTripStart = Clock.System.now().toEpochMilliseconds()

            // Both request branches ask for pages of 50 and differ only in the cursor.
            val response = when (loadType) {
                LoadType.REFRESH -> {
                    logger.debug { "REFRESH: Loading chats" }
                    // For refresh, start from the beginning
                    val personalProfileDomain = personalProfileRepository.profileLoading().value.getOrNull()
                    // If no profile value is available, the request is sent with id = null.
                    val personalProfileId = personalProfileDomain?.id?.value
                    chatsApi.sendEvent(
                        filter = filter,
                        limit = 50,
                        cursor = null,
                        id = personalProfileId,
                        includeArchived = includeArchived, // Use the provided parameter
                        isEnabledLoadChats = isEnabledLoadChats
                    )
                }
                // This returns before any network call, key write or chat insert.
                LoadType.PREPEND -> {
                    // We don't support prepending in this implementation
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    logger.debug { "APPEND: Loading chats with cursor: $keys" }
                    // If no keys row is stored, or getKeys failed, keys is null and the append
                    // still runs with a null cursor. A stored row with hasNext = false stops
                    // paging without a request.
                    if (keys != null && !keys.hasNext) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    // If we have a next key, use it for the next page
                    val nextKey = keys?.nextKey
                    val personalProfileDomain = personalProfileRepository.profileLoading().value.getOrNull()
                    val personalProfileId = personalProfileDomain?.id?.value
                    chatsApi.sendEvent(
                        filter = filter,
                        limit = 50,
                        cursor = nextKey,
                        id = personalProfileId,
                        includeArchived = includeArchived,
                        isEnabledLoadChats = isEnabledLoadChats
                    )
                }
            }

            val roundTripEnd = Clock.System.now().toEpochMilliseconds()
            logger.debug { "Mediator $loadType: API call took ${roundTripEnd - roundTripStart}ms" }

            // A Failure returns before storage is touched, so the stored keys and chats stay as
            // they were.
            val successfulResponse = when (response) {
                is ApiResult.Success -> response.data
                is ApiResult.Failure -> {
                    logger.error { "API call failed: $response" } // Use Result's string representation
                    return MediatorResult.Error(Exception("Failed to fetch chats: $response"))
                }
            }
            val dbStart = Clock.System.now().toEpochMilliseconds()
            // Prepare new PagingKeys based on server meta
            val newPagingKeys = when (loadType) {
                // A refresh takes every key from the server. Missing hasPrevious or hasNext values
                // become false.
                LoadType.REFRESH -> PagingKeys(
                    currentKey = null,
                    previousKey = successfulResponse.prevCursor,
                    hasPrevious = successfulResponse.hasPrevious ?: false,
                    nextKey = successfulResponse.nextCursor,
                    hasNext = successfulResponse.hasNext ?: false
                )
                LoadType.PREPEND -> PagingKeys(
                    currentKey = keys?.previousKey,
                    previousKey = successfulResponse.prevCursor,
                    hasPrevious = successfulResponse.hasPrevious ?: false,
                    nextKey = keys?.nextKey,
                    hasNext = keys?.hasNext ?: false
                )
                // An append keeps the stored previous-side fields and moves the next side forward.
                // For example, a stored nextKey "c2" becomes currentKey, and the response's
                // nextCursor becomes the new nextKey.
                LoadType.APPEND -> PagingKeys(
                    currentKey = keys?.nextKey,
                    previousKey = keys?.previousKey,
                    hasPrevious = keys?.hasPrevious ?: false,
                    nextKey = successfulResponse.nextCursor,
                    hasNext = successfulResponse.hasNext ?: false
                )
            }
            logger.debug { "$loadType: received size=${successfulResponse.data.size} newKeys=$newPagingKeys" }

            // Update the keys in the database
            val keysResult = chatsLocalApi.insertKeys(filter, newPagingKeys)

            // A failed key write ends the load with an error before any chats are inserted.
            when (keysResult) {
                is Either.Right -> {
                    logger.debug { "Successfully inserted paging keys: $newPagingKeys" }
                }
                is Either.Left -> {
                    logger.error { "Failed to insert paging keys: ${keysResult.value}" }
                    return MediatorResult.Error(Exception("Failed to insert paging keys: ${keysResult.value}"))
                }
            }

            // Convert and insert chats in the database
            val chatEntities = successfulResponse.data.mapNotNull { MessageMapper.toMessage(it) }

            // mapNotNull drops any item that MessageMapper.toMessage maps to null, so fewer chats
            // than data.size may be inserted. A blank filter is passed to insertChats as null.
            logger.debug { "Inserting $chatEntities chats for filter=$filter" }


            // Insert chats in the database
            val result = chatsLocalApi.insertChats(
                chats = chatEntities,
                filter = filter.takeIf { it.isNotBlank() },
                clearExisting = loadType == LoadType.REFRESH
            )

            // An insert failure ends the load with MediatorResult.Error.
            when (result) {
                is Either.Right -> {
                    logger.debug { "Successfully inserted ${chatEntities.size} chats" }
                }
                is Either.Left -> {
                    logger.error { "Failed to insert chats: ${result.value}" }
                    return MediatorResult.Error(Exception("Failed to insert chats: ${result.value}"))
                }
            }
            // The total time is measured from t0, so it includes the key read and the flag lookup
            // as well as the API and database work.
            val t1 = Clock.System.now().toEpochMilliseconds()
            logger.debug { "Mediator $loadType: DB ops took ${t1 - dbStart}ms (keys+insert), total=${t1 - t0}ms" }
            // Check if we've reached the last page
            val endOfPaginationReached =
                successfulResponse.hasNext != true

            // hasNext != true treats a null hasNext as the last page.
            logger.debug { "Load completed. End of pagination: $endOfPaginationReached" }

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of being turned into
            // MediatorResult.Error. This catch must come before catch (Exception), because
            // CancellationException is a subclass of Exception.
            throw e
        } catch (e: Exception) {
            // Exceptions thrown by the API, the profile lookup, the mapper or storage are logged
            // with the filter and load type, then reported to Paging as an error.
            logger.error(e) { "RemoteMediator load failed for filter: $filter, loadType: $loadType" }
            MediatorResult.Error(e)
        }
    }

    companion object
}
