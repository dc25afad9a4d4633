/*
 * Pages through followees or followers by cursor, fetching each page on the IO dispatcher and
 * mapping it to domain items. The cursor returned by one load becomes the nextKey for the next.
 * Paging ends when a page is empty, repeats the request cursor, or has a blank cursor. Any failure
 * other than cancellation becomes LoadResult.Error.
 */
package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class FollowingPagingSource(
    private val followingAndFollowersApi: FollowingApi,
    private val type: FollowType,
) : PagingSource<String, FollowingAndFollowersDomain>() {
    private val logger: Logger3 = Logger3.DEFAULT.withTag(tag = "FollowingAndFollowersSource")

    /**
     * Returning null makes a refresh restart from the first page with a null key, since cursors
     * only move forward.
     */
    override fun getRefreshKey(state: PagingState<String, FollowingAndFollowersDomain>): String? = null

    /**
     * With key reuse unsupported, Paging rejects a nextKey that was already used, which is why
     * load ends on a repeated cursor.
     */
    override val keyReuseSupported: Boolean get() = false

    override suspend fun load(params: LoadParams<String>): LoadResult<String, FollowingAndFollowersDomain> =
        try {
            val cursor = params.key

            logger.d { "Loading following/followers - params: $params, type: $type" }

            val response =
                withContext(Dispatchers.IO) {
                    val apiResponse =
                        when (type) {
                            FollowType.Following -> followingAndFollowersApi.getFollowees(nextCursor = cursor)
                            FollowType.Followers -> followingAndFollowersApi.getFollowers(nextCursor = cursor)
                        }
                    // A null result from dataOrNull is thrown as IllegalStateException and then
                    // turned into LoadResult.Error by the catch below.
                    ApiResponses.dataOrNull(apiResponse)?.let { data ->
                        val nextCursor = data.nextCursor
                        val nextCursorValue: String? =
                            when {
                                data.data.isEmpty() -> {
                                    logger.d { "No data received, setting nextCursor to null" }
                                    null
                                }
                                // A server that echoes the request cursor would load the same page
                                // again and again, so paging stops here.
                                nextCursor == cursor -> {
                                    logger.d { "Same cursor received, setting nextCursor to null" }
                                    null
                                }
                                !nextCursor.isNullOrBlank() -> {
                                    logger.d { "Next cursor: $nextCursor" }
                                    nextCursor
                                }
                                else -> {
                                    logger.d { "Empty cursor received, setting nextCursor to null" }
                                    null
                                }
                            }
                        data to nextCursorValue
                    } ?: throw IllegalStateException("Failed to load following/followers, type: $type")
                }

            val (data, nextCursor) = response
            // Items that toModel cannot map are dropped instead of failing the whole page.
            val domainList = data?.data?.mapNotNull { toModel(response = it, type = type) }.orEmpty()

            logger.d { "Loaded ${domainList.size} items, nextKey: $nextCursor, prevKey: $cursor" }

            // Duplicate ids within this page are removed, keeping the first one; duplicates across
            // pages are not checked.
            val uniqueList = domainList.distinctBy { it.id }

            // prevKey is always null, so this source only appends.
            LoadResult.Page(
                data = uniqueList,
                prevKey = null,
                nextKey = nextCursor,
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine actually stops instead of being reported
            // as a load error.
            if (e is CancellationException) throw e
            logger.e(throwable = e) { "Error loading following/followers" }
            // All three branches return the same error result and differ only in the logged label.
            when (e) {
                is IOException -> {
                    logger.e { "Network error: ${e.message}" }
                    LoadResult.Error(e)
                }
                is HttpException -> {
                    logger.e { "HTTP error: ${e.message}" }
                    LoadResult.Error(e)
                }
                else -> {
                    logger.e { "Unknown error: ${e.message}" }
                    LoadResult.Error(e)
                }
            }
        }
}
