/*
 * Serves the signed-in user's own posts and stories: deleting them remotely, keeping a small posts
 * count, and exposing a paged feed. The feed comes from one Pager whose remote mediator fetches
 * pages from the personal profile API into local post storage under the "self" key. The paging
 * source reads back from that same storage. After a successful post delete, the count is refreshed
 * so observers of postsCount see the change.
 */
package app.core

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import arrow.core.Either
import arrow.core.Option
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.none
import arrow.core.right
import arrow.core.some
import co.touchlab.kermit.Logger
import com.sytevel.feature.db.model.ProfilePostEntity
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class ProfileMediaRepository(
    private val personalProfileApi: PersonalProfileApi,
    private val profileMediaApi: ProfileMediaApi,
    private val profilePostsStorage: PostsStorage,
    private val coroutineScope: AppScope,
) : PersonalProfileMediaRepository {
    private val logger = Logger.withTag("ProfileMediaRepository")
    /**
     * Holds created pagers by key so the feed is not rebuilt on every call; only "personal_posts"
     * is ever stored.
     */
    private val pagers = mutableMapOf<String, Pager<Int, ProfilePostEntity>>()
    private var personalPostsFlow: Flow<PagingData<PostItem>>? = null
    /**
     * Stays none() until the first successful refresh; a failed refresh keeps whatever value was
     * there before.
     */
    private val postsCountState = MutableStateFlow<Option<Int>>(none())
    val postsCount: StateFlow<Option<Int>> = postsCountState.asStateFlow()

    companion object {}

    /**
     * Reads straight from local storage under the same "self" key that the pager's mediator writes
     * to.
     */
    override fun observeSelfPosts() = profilePostsStorage.observePosts("self")

    /**
     * API failures become an UnexpectedError wrapping an IllegalStateException. Its message is the
     * error text, or a fixed fallback when there is none. Thrown non-fatal exceptions are wrapped
     * too, while nonFatalOrThrow rethrows fatal ones.
     */
    override suspend fun deletePost(postId: String): Either<MediaCompressionError, Unit> =
        try {
            when (val result = profileMediaApi.deletePost(postId)) {
                is ApiResult.Success -> {
                    // Runs only on success, so the count never drops for a delete the server
                    // rejected.
                    refreshPostsCount()
                    Unit.right()
                }
                is ApiResult.OtherFailure -> {
                    val message =
                        when (result) {
                            is ApiResult.OtherFailure.Error -> result.error.toString()
                            is ApiResult.OtherFailure.Message -> result.message
                            else -> null
                        }
                    MediaCompressionError
                        .UnexpectedError(IllegalStateException(message ?: "Delete post failed"))
                        .left()
                }
            }
        } catch (e: Throwable) {
            MediaCompressionError.UnexpectedError(e.nonFatalOrThrow()).left()
        }

    /**
     * Works the same way as deletePost, but leaves the posts count alone, since stories are not
     * counted.
     */
    override suspend fun deleteStory(postId: String): Either<MediaCompressionError, Unit> =
        try {
            when (val result = profileMediaApi.deleteStory(postId)) {
                is ApiResult.Success -> Unit.right()
                is ApiResult.OtherFailure -> {
                    val message =
                        when (result) {
                            is ApiResult.OtherFailure.Error -> result.error.toString()
                            is ApiResult.OtherFailure.Message -> result.message
                            else -> null
                        }
                    MediaCompressionError
                        .UnexpectedError(IllegalStateException(message ?: "Delete story failed"))
                        .left()
                }
            }
        } catch (e: Throwable) {
            MediaCompressionError.UnexpectedError(e.nonFatalOrThrow()).left()
        }

    /**
     * Asks the API with 4 and a null cursor and stores the size of the returned list. This gives a
     * small count rather than a full total. Failures are only logged, and cancellation is rethrown
     * so coroutine teardown still works.
     */
    override suspend fun refreshPostsCount() {
        logger.d { "Refreshing postsCountUpToFour" }
        try {
            when (val result = personalProfileApi.getPersonalPosts(4, null)) {
                is ApiResult.Success -> {
                    postsCountState.value =
                        result.data
                            .data
                            .size
                            .some()
                }

                is ApiResult.OtherFailure -> {
                    val message =
                        when (result) {
                            is ApiResult.OtherFailure.Error -> result.error.toString()
                            is ApiResult.OtherFailure.Message -> result.message
                            else -> null
                        }
                    logger.w { "Failed to refresh posts count: $message" }
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            logger.e(e) { "Unexpected error refreshing posts count" }
        }
    }

    /**
     * Builds the flow on the first call and stores it in personalPostsFlow. Each entity is mapped
     * to a PostItem, and cachedIn on the app scope lets later collectors reuse already loaded
     * pages instead of reloading.
     */
    override fun getPersonalPosts(): Flow<PagingData<PostItem>> {
        logger.d { "Getting personal posts (media repo)" }
        // Every call shares one Pager and one cachedIn flow.
        return personalPostsFlow ?: getOrCreatePager()
            .flow
            .map { pagingData ->
                pagingData.map { entity ->
                    PostEntityToModel.toModel(entity)
                }
            }.cachedIn(coroutineScope)
            .also { personalPostsFlow = it }
    }

    @OptIn(ExperimentalPagingApi::class)
    private fun createPager(): Pager<Int, ProfilePostEntity> {
        logger.d { "Creating new pager for personal posts (media repo)" }
        return Pager(
            config =
                PagingConfig(
                    pageSize = 20,
                    // Request more in advance
                    prefetchDistance = 50,
                    enablePlaceholders = false,
                    // Larger first load
                    initialLoadSize = 60,
                    // Larger in-memory cache
                    maxSize = 2000,
                ),
            remoteMediator = ProfilePostsRemoteMediator("self", 20, profilePostsStorage) { page, cursor ->
                personalProfileApi.getPersonalPosts(page, cursor)
            },
            pagingSourceFactory = { profilePostsStorage.getPostsPagingSource("self") },
        )
    }

    /**
     * getOrPut creates the pager only when the key is absent, so later calls return the same
     * instance.
     */
    private fun getOrCreatePager(): Pager<Int, ProfilePostEntity> = pagers.getOrPut("personal_posts") { createPager() }
}
