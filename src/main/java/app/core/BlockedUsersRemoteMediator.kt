/*
 * Loads blocked users from the remote API one page at a time and stores them locally for Paging to
 * read. Each call fetches the page at the saved cursor, maps the profiles to chat users, and saves
 * them both as users and as blocked profiles. It then keeps the returned cursor for the next
 * append.
 */
package app.core

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import kotlin.coroutines.cancellation.CancellationException

class BlockedUsersRemoteMediator(
    private val api: RemoteDataSource,
    private val storage: LocalChatSource,
) : RemoteMediator<Int, UserSummary>() {
    private val log = TaggedLogger.withTag("BlockedUsersRemoteMediator")
    /**
     * Shared across loads. A null or blank value after a fetch ends pagination.
     */
    private var nextKey: String? = null

    /**
     * Paging shows the rows already stored at startup instead of refreshing from the network
     * first.
     */
    override suspend fun initialize(): InitializeAction =
        InitializeAction.SKIP_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, UserSummary>,
    ): MediatorResult {
        log.d { "RemoteMediator load: type=$loadType" }

        // The list only grows downward, so a prepend reports the end without fetching.
        if (loadType == LoadType.PREPEND) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }

        try {
            // A refresh ignores the cursor so fetching restarts from the first page; stored rows are dropped once it succeeds.
            val cursor = if (loadType == LoadType.REFRESH) null else nextKey

            val response = api.fetchDetails(cursor)
            // A null page gives no items and a null cursor, which ends pagination.
            val page = ApiResponses.unwrap(response) as ChatMessagesPage<BlockedProfile>?
            val items = page?.data?.map { it.toChatUser() }.orEmpty()
            nextKey = page?.nextCursor
            log.d { "Fetched ${items.size} blocked users from API" }

            if (loadType == LoadType.REFRESH) {
                storage.clearAll()
            }
            storage.upsertUsers(items)
            storage.upsertBlockedProfiles(items)
            return MediatorResult.Success(
                endOfPaginationReached = nextKey.isNullOrBlank(),
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a load error.
            throw e
        } catch (e: Exception) {
            log.e(e) { "RemoteMediator failed" }
            return MediatorResult.Error(e)
        }
    }
}
