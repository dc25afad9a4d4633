/*
 * Connects a paged call-history API to a local store for the Paging library. initialize checks
 * whether paging keys are already stored to decide on a first refresh. load turns the load type
 * into a cursor, fetches one page, maps its DTOs into CallHistoryEntry rows, then saves the new
 * keys and writes the rows. The stored PagingKeys are the shared state: each successful load
 * overwrites them, and the next APPEND takes its cursor from them.
 */
package app.core

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import co.touchlab.kermit.Logger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pages are chained by the string cursor kept in storage, not by keys held in the PagingState.
 */
@OptIn(ExperimentalPagingApi::class)
class CallHistoryRemoteMediator(
    private val api: CallHistoryApi,
    private val storage: CallHistoryLocalStore,
) : RemoteMediator<Int, CallHistoryWithUser>() {

    private val logger = Logger.withTag("CallHistoryRemoteMediator")

    companion object {
        // Page size requested from the API
        const val DEFAULT_PAGE_SIZE = 20
    }

    /**
     * If reading the keys throws, the catch below falls back to a full refresh, so the list still
     * gets a first fetch.
     */
    override suspend fun initialize(): InitializeAction {
        return try {
            val lastKeys = storage.getPagingKeys()

            if (lastKeys == null) {
                // First launch
                InitializeAction.LAUNCH_INITIAL_REFRESH
            } else {
                // Already have cached pages
                InitializeAction.SKIP_INITIAL_REFRESH
            }
        } catch (e: Throwable) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, CallHistoryWithUser>
    ): MediatorResult {

        logger.d { "RemoteMediator load: type=$loadType" }

        return try {

            val lastKeys = storage.getPagingKeys()

            // A null cursor asks the API for the first page.
            val cursor: String? = when (loadType) {

                LoadType.REFRESH -> null

                // Only forward paging is supported, so prepend reports the end without a network
                // call.
                LoadType.PREPEND ->
                    return MediatorResult.Success(endOfPaginationReached = true)

                LoadType.APPEND -> {

                    when {

                        // With no stored keys there is no page yet to continue from, so append
                        // stops instead of fetching a page.
                        lastKeys == null ->
                            return MediatorResult.Success(endOfPaginationReached = true)

                        !lastKeys.hasNext || lastKeys.nextKey.isNullOrBlank() ->
                            return MediatorResult.Success(endOfPaginationReached = true)

                        else -> lastKeys.nextKey
                    }
                }
            }

            val result: ApiResult<ChatMessagesPage<CallHistoryDataResponse>> =
                api.listCalls(
                    limit = DEFAULT_PAGE_SIZE,
                    token = cursor
                )

            when (result) {

                is ApiResult.Success -> {

                    val page = result.data

                    // mapNotNull drops DTOs the mapper returns null for, so a page can hold fewer
                    // than DEFAULT_PAGE_SIZE entries without ending pagination.
                    val domainItems = page.data.mapNotNull { dto ->
                        CallHistoryMapper.map(dto)
                    }

                    val entries = domainItems.map { item ->
                        CallHistoryEntry(
                            id = item.id,
                            user = item.user,
                            type = item.type.name,
                            duration = item.duration
                        )
                    }

                    val resolvedNextKey = page.nextCursor

                    // An explicit hasNext wins; otherwise a non-blank cursor means more pages.
                    // Example: hasNext=null with nextCursor "abc" gives end=false; hasNext=false
                    // with "abc" gives end=true; hasNext=null with "" gives end=true.
                    val endOfPaginationReached =
                        !(page.hasNext ?: !resolvedNextKey.isNullOrBlank())

                    val resolvedHasPrevious =
                        page.hasPrevious ?: false

                    // Only a refresh that returns nothing sets hasNoData; an empty append leaves
                    // it false.
                    val emptyState =
                        loadType == LoadType.REFRESH && entries.isEmpty()

                    val newKeys = PagingKeys(
                        currentKey = cursor,
                        previousKey = page.prevCursor,
                        hasPrevious = resolvedHasPrevious,
                        nextKey = resolvedNextKey,
                        hasNext = !endOfPaginationReached,
                        hasNoData = emptyState
                    )

                    storage.savePagingKeys(newKeys)

                    // The flag is true only for REFRESH, which lets the store tell a first page
                    // apart from an appended one.
                    storage.upsertCallHistory(
                        entries,
                        loadType == LoadType.REFRESH
                    )

                    MediatorResult.Success(
                        endOfPaginationReached = endOfPaginationReached
                    )
                }

                is ApiResult.Failure -> {

                    logger.e { "CallHistory API failure: $result" }

                    // The failure's text is wrapped in an Exception so Paging reports an error
                    // state.
                    MediatorResult.Error(
                        Exception("Failed to fetch call history: $result")
                    )
                }
            }

        } catch (e: CancellationException) {
            // Cancellation must be rethrown so coroutine cancellation propagates. This catch must
            // come before the generic one, because CancellationException is an Exception.
            throw e
        } catch (e: Exception) {

            logger.e(e) { "RemoteMediator failed" }

            MediatorResult.Error(e)
        }
    }
}
