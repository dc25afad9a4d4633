/*
 * Loads online users from the API one cursor page at a time for Paging. Each load checks the
 * current profile's role and picks an endpoint: with ViewRealOnlineUsers it calls fetchStreamers
 * with the filter, otherwise fetchOnlineUsers. Paging goes forward only, because prevKey is always
 * null. Errors other than cancellation become LoadResult.Error.
 */
package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import arrow.core.Option
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

private const val LOAD_SIZE = 250

internal class OnlineUsersPagingSource(private val api: OnlineUsersApi, private val filter: String) :
        PagingSource<String, OnlineUsersDomain>(), KoinComponent {

    private val logger = TaggedLogger.DEFAULT.withTag("OnlineUsersSource")

    private val storeLazy = inject<PersonalProfileRepository>()
    /**
     * This reads the injected repository during construction, so it must already be registered in
     * Koin.
     */
    private val stateFlow: StateFlow<Option<PersonalProfileDomain>> = getStore().profileLoading()

    /**
     * prevKey is always null here, so this returns the closest page's nextKey, and load ignores it
     * on Refresh anyway.
     */
    override fun getRefreshKey(state: PagingState<String, OnlineUsersDomain>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            val page = state.closestPageToPosition(anchorPosition)
            page?.prevKey ?: page?.nextKey
        }
    }

    /**
     * Paging rejects the same key for two consecutive loads instead of reusing it.
     */
    override val keyReuseSupported: Boolean
        get() = false

    private fun getStore(): PersonalProfileRepository = storeLazy.value

    /**
     * With no profile loaded, the role falls back to AccountRole.None.
     */
    fun getConnectionState(): UserAccessState {
        val profile = stateFlow.value.getOrNull()
        return profile?.role ?: AccountRole.None
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, OnlineUsersDomain> {
        try {
            logger.debug { "Loading online users - params: $params" }

            // A Refresh always restarts from the first page, with a null cursor.
            val cursor = when (params) {
                is LoadParams.Refresh -> {
                    null
                }
                else -> {
                    params.key
                }
            }

            var nextCursor: String? = null

            // A failed API result (getOrNull gives null) produces an empty page rather than an
            // Error, and items that map to null are dropped.
            val response = withContext(Dispatchers.IO) {
                val result = (if (AccountRole.hasPermission(getConnectionState(), Permission.ViewRealOnlineUsers)) {
                    api.fetchStreamers(filter, LOAD_SIZE, cursor)
                } else {
                    api.fetchOnlineUsers(LOAD_SIZE, cursor)
                }).getOrNull()

                logger.debug { "Result: ${result?.nextCursor} ${result?.hasNext}" }

                result?.let {
                    // Only an explicit hasNext of true keeps paging; false or null ends it.
                    nextCursor = if (it.hasNext == true) it.nextCursor else null
                    it
                }
            }?.let {
                it.data
            }?.mapNotNull { mapToUserState(it) } ?: emptyList()

            logger.debug { "Loaded ${response.size} items, nextKey: $nextCursor, prevKey: $cursor" }

            return LoadResult.Page(
                data = response,
                prevKey = null,
                nextKey = nextCursor
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates.
            if (e is CancellationException) throw e
            logger.error(e) { "Error loading online users" }
            // All three branches return the same Error; only the log message differs.
            return when (e) {
                is IOException -> {
                    logger.error { "Network error: ${e.message}" }
                    LoadResult.Error(e)
                }
                is HttpException -> {
                    logger.error { "HTTP error: ${e.message}" }
                    LoadResult.Error(e)
                }
                else -> {
                    logger.error { "Unknown error: ${e.message}" }
                    LoadResult.Error(e)
                }
            }
        }
    }
}
