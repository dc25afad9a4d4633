package app.core

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * RemoteMediator that integrates network fetching and persistence for My Fans paging.
 *
 * This mediator:
 * - Fetches pages from the network when the UI requests more data,
 * - Persists fans into [myFansStorage],
 * - Tracks pagination cursors via [PagingKeys] for subsequent APPEND loads.
 *
 * It is designed to work with Paging keyed by a String cursor (nextKey).
 */
@OptIn(ExperimentalPagingApi::class)
class MyFansRemoteMediator(
    private val myFansApi: FansApi,
    private val myFansStorage: MyFansCache,
    private val filter: String,
) : RemoteMediator<Int, MyFansWithUser>() {
    private val logger = TaggedLogger.DEFAULT.withTag("MyFansRemoteMediator")

    /**
     * Skips the initial network refresh only when keys for this filter are already stored. A
     * missing entry or a failed lookup (any Throwable) forces a refresh instead.
     */
    override suspend fun initialize(): InitializeAction = try {
        val keys = myFansStorage.getPagingKeys(filter)
        if (keys == null) InitializeAction.LAUNCH_INITIAL_REFRESH else InitializeAction.SKIP_INITIAL_REFRESH
    } catch (e: Throwable) {
        InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MyFansWithUser>
    ): MediatorResult {
        return try {
            // Debug log for invocation
            if (logger.config.level <= LogLevel2.Debug) logger.log(
                LogLevel2.Debug,
                logger.tag,
                null,
                "RemoteMediator load: type=$loadType filter=$filter"
            )

            // Keys are looked up by filter, so each filter keeps its own cursor and flags.
            val remoteKeys = myFansStorage.getPagingKeys(filter)

            // Determine a request key according to LoadType semantics
            val page = when (loadType) {
                // A refresh always starts from the first page and ignores any stored cursor.
                LoadType.REFRESH -> {
                    null
                }

                LoadType.PREPEND -> {
                    // Prepend is not supported; short-circuit
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    // Missing keys, hasNext false, or a null or blank nextKey each end appending
                    // without a network call.
                    if (remoteKeys == null || !remoteKeys.hasNext) return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                    // Continue only with a non-blank next page token
                    remoteKeys.nextKey?.takeIf { it.isNotBlank() } ?: return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                }
            }

            // Map UI filter to the server period parameter
            val period = normalizePeriod(filter)

            // Perform network fetch
            val remote = when (val res = myFansApi.fetchFans(
                period = period,
                limit = 20,
                cursor = page,
                filter = null
            )) {
                is ApiResult.Success -> res.data
                is ApiResult.Failure -> {
                    if (logger.config.level <= LogLevel2.Error) logger.log(
                        LogLevel2.Error,
                        logger.tag,
                        null,
                        "MyFans API failure: $res"
                    )
                    // The failure is returned, not thrown, so nothing below runs. Stored keys and
                    // fans stay as they were for a retry.
                    return MediatorResult.Error(kotlin.Exception("Failed to fetch my fans: $res"))
                }

            }

            // Map entities/models
            val items = remote.data.map { FanItem(user = it.user.toChatUser(), earnings = UserEarnings(it.earnedForPeriod)) }

            // Derive nextKey from the response
            val nextKey = resolveDistinct(remote, page ?: "")

            // Determine if next page exists
            val hasNext = remote.hasNext ?: !(nextKey.isNullOrBlank())

            // If result is empty mark emptyRefresh true for REFRESH
            val emptyRefresh = loadType == LoadType.REFRESH && items.isEmpty()

            // Persist RemoteKeys and entities
            val newKeys = PagingKeys(
                currentKey = page,
                previousKey = remote.prevCursor,
                hasPrevious = remote.hasPrevious ?: false,
                nextKey = nextKey,
                hasNext = hasNext,
                hasNoData = emptyRefresh
            )

            // Only a REFRESH passes clear = true. APPEND saves with clear = false.
            myFansStorage.savePagingKeys(filter, newKeys)
            myFansStorage.upsertMyFans(filter, items, clear = loadType == LoadType.REFRESH)


            // End is reached when there is no next page
            val endReached = !hasNext
            // A hasNext sent by the server wins. Only when it is null does a non-blank nextKey
            // count as a next page.
            MediatorResult.Success(endOfPaginationReached = endReached)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any Exception, including one from storage, is reported as an Error result rather
            // than escaping load.
            if (logger.config.level <= LogLevel2.Error) logger.log(
                LogLevel2.Error,
                logger.tag,
                e,
                "RemoteMediator failed for filter=$filter"
            )
            MediatorResult.Error(e)
        }
    }

    companion object
}
