/*
 * Fills the local posts table for one owner from a cursor-paged API and stores the cursor state
 * next to the posts. initialize skips the first refresh once a paging key is stored for the owner.
 * Each load picks a cursor from the stored keys, calls fetchPosts and drops duplicate ids. It then
 * saves the new keys and upserts the posts, clearing the owner's rows on refresh.
 */
package app.core

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.sytevel.feature.db.model.ProfilePostEntity
import kotlin.coroutines.cancellation.CancellationException

/**
 * RemoteMediator for profile posts Paging 3
 */
@OptIn(ExperimentalPagingApi::class)
internal class ProfilePostsRemoteMediator(
    private val ownerId: String,
    private val page: Int,
    private val storage: PostsStorage,
    private val fetchPosts: suspend (
        limit: Int,
        cursor: String?,
    ) -> ApiResult<PagedResponse<Media>>,
) : RemoteMediator<Int, ProfilePostEntity>() {

    private val logger = TaggedLogger.DEFAULT.withTag("ProfilePostsRemoteMediator")

    /**
     * Any storage failure falls back to a full refresh instead of failing paging.
     */
    override suspend fun initialize(): InitializeAction {
        return try {
            val pagingKeys = storage.getPagingKey(ownerId)
            if (pagingKeys == null) {
                InitializeAction.LAUNCH_INITIAL_REFRESH
            } else {
                InitializeAction.SKIP_INITIAL_REFRESH
            }
        } catch (e: Throwable) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ProfilePostEntity>,
    ): MediatorResult {
        val tag = logger.tag
        if (logger.config.level <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, tag, null, "RemoteMediator load: type=$loadType ownerId=$ownerId")
        }

        return try {
            val pagingKeys = storage.getPagingKey(ownerId)

            val cursor = when (loadType) {
                // A refresh always restarts from the first page, with no cursor.
                LoadType.REFRESH -> {
                    null
                }

                // Only forward paging is supported, so prepend reports the end at once.
                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                // Append needs stored keys with hasNext true and a non-blank nextKey; otherwise
                // pagination ends without a network call.
                LoadType.APPEND -> {
                    if (pagingKeys?.hasNext == true) {
                        pagingKeys.nextKey
                            ?.takeIf { k -> !k.isNullOrBlank() }
                            ?: return MediatorResult.Success(endOfPaginationReached = true)
                    } else {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                }
            }

            // The page constructor value is passed as fetchPosts' limit argument.
            val response = when (val result = fetchPosts(page, cursor)) {
                is ApiResult.Success -> result.data
                is ApiResult.Outcome -> {
                    if (logger.config.level <= LogLevel2.Error) {
                        logger.log(LogLevel2.Error, tag, null, "Profile posts API failure: $result")
                    }
                    return MediatorResult.Error(Exception("Failed to fetch profile posts: $result"))
                }
            }

            val newPosts = response.data.map { it.map() }
            // Dedupes within this response only and keeps the first post for each id.
            val uniquePosts = newPosts.distinctBy {
                it.id
            }

            // A refresh's null cursor is passed here as an empty string.
            val next = resolveDistinct(response, cursor.orEmpty())
            // An explicit hasNext from the server wins; if it is null, a non-blank next key means
            // more pages, so next "abc" gives true and null gives false.
            val hasNext = response.hasNext ?: next.isNullOrBlank().not()
            val hasPrev = response.hasPrevious ?: false

            // Marks the owner as having no posts only when a refresh returns nothing; an empty
            // append leaves this false.
            val isEmpty = loadType == LoadType.REFRESH && uniquePosts.isEmpty()

            val keys = PagingKeys(
                currentKey = cursor,
                previousKey = response.prevCursor,
                hasPrevious = hasPrev,
                nextKey = next,
                hasNext = hasNext,
                hasNoData = isEmpty,
            )

            storage.savePagingKey(ownerId, keys)
            storage.upsertPosts(
                ownerId = ownerId,
                posts = uniquePosts,
                clear = loadType == LoadType.REFRESH,
            )

            // Pagination ends when the resolved hasNext is false.
            MediatorResult.Success(endOfPaginationReached = !hasNext)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a paging error.
            throw e
        } catch (e: Exception) {
            if (logger.config.level <= LogLevel2.Error) {
                logger.log(LogLevel2.Error, tag, e, "RemoteMediator failed for ownerId=$ownerId")
            }
            MediatorResult.Error(e)
        }
    }
}
