package app.core

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import com.sytevel.feature.db.model.ProfilePostEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UserProfileRepositoryImpl(
    private val userProfileApi: UserProfileApi,
    private val userStorageApi: UserStorageApi,
    private val profilePostsStorage: PostsStorage,
    private val applicationCoroutineScopeHolder: CoroutineScope
) : UserProfileRepository {
    private val logger = TaggedLogger.DEFAULT.withTag("UserProfileRepository")
    private val pagerCache = mutableMapOf<String, Pager<Int, ProfilePostEntity>>()
    private val postsFlowCache = mutableMapOf<String, Flow<PagingData<PostItem>>>()

    companion object {}

    /**
     * Collectors get two emissions: first the stored profile, or a storage error, then the fresh
     * API result. A storage failure never skips the network fetch.
     */
    override fun observeProfile(userId: UserId): Flow<Either<MediaCompressionError, UserProfile>> =
        flow {
            logger.d{ "Getting profile flow for user ID: $userId" }
            userStorageApi.getUserById(userId.value)
                .fold(
                    ifLeft = { storageError ->
                        logger.w{ "Failed to get profile from cache for user $userId: $storageError" }
                        emit(Either.Left(MediaCompressionError.StorageError(storageError)))
                    },
                    ifRight = { user ->
                        logger.d{"Cache hit for user $userId. Emitting cached profile."}
                        user?.let { emit(Either.Right(it)) }
                    }
                )
            logger.d{ "Fetching fresh profile for user $userId from API." }
            val profile = fetchAndCacheProfile(userId)
            logger.d{ "Got fresh profile for user $userId from API. $profile"}
            emit(profile)
        }

    override suspend fun refreshProfile(userId: UserId): Either<MediaCompressionError, UserProfile> {
        logger.d{"Forcing profile fetch for user ID: $userId"}
        return fetchAndCacheProfile(userId)
    }

    override suspend fun setFollowing(userId: UserId, isFollowing: Boolean): Boolean {
        return try {
            // Atualiza no Storage
            // Primeiro pegamos a atual para não perder outros dados
            val current = userStorageApi.getUserById(userId.value).getOrNull()
                ?: run {
                    // Buscar na API se não estiver no cache
                    fetchAndCacheProfile(userId)
                    // The API fetch saves into storage, so storage is read again. If that fetch or
                    // save failed, this is still null.
                    userStorageApi.getUserById(userId.value).getOrNull()
                }

            // Returns false without writing anything when no profile can be found in storage or
            // fetched.
            if (current == null) return false

            val updated = current.copy(isFollowedToMe = isFollowing)
            userStorageApi.updateUser(updated).isRight()
        } catch (e: Throwable) {
            val throwable = e.nonFatalOrThrow()
            logger.e(throwable){ "Failed to update isFollowing in DB for $userId" }
            false
        }
    }

    override fun observeUser(userId: UserId): Flow<UserProfile?> = flow {
        logger.d{"Observing user from DB (ensuring cache): $userId"}
        // The storage flow starts only after this, so the first value is already filled in unless
        // the fetch failed. In that case it can be null.
        ensureProfileCached(userId)
        emitAll(userStorageApi.observeUser(userId.value).onEach {
            logger.d{"Observing user from DB (VALUE): $it"}
        })
    }

    override fun observePosts(userId: UserId): Flow<List<ProfilePostEntity>?> =
        profilePostsStorage.observePosts(cacheKey(userId))

    private suspend fun ensureProfileCached(userId: UserId) {
        if (userStorageApi.getUserById(userId.value).getOrNull() == null) {
            logger.d{"User $userId not in DB, fetching..."}
            fetchAndCacheProfile(userId)
        }
    }

    /**
     * Obtains the paged posts of the specified user.
     *
     * Only one [Pager] is created per [userId]. If a pager for this user already exists, it will be reused.
     *
     * @param userId User unique identifier.
     * @return Data stream of user posts.
     *
     * ### Pagination logic
     *
     * - [Pager]: Main mechanism that manages data stream with pagination.
     * - `config`: Pagination settings.
     *
     * - `pageSize`: Items per page. Set to 20.
     * - `prefetchDistance`: How many items must be left in the current list before triggering a new page fetch. Set to 50.
     * - `initialLoadSize`: The amount of data loaded initially. Set to 60.
     * - `maxSize`: Maximum number of items kept in memory. Set to 2000.
     * - `enablePlaceholders`: Whether placeholders should be shown for missing pages. Set to false.
     *
     * - [ProfilePostsRemoteMediator]: Handles remote data fetching logic.
     * - `pagingSourceFactory`: Describes how to fetch data from the local cache.
     * - `cachedIn(applicationCoroutineScopeHolder)`: Caches the [Flow] in order to avoid creating the same stream multiple times.
     * - `.map { ... }`: Maps [ProfilePostEntity] to [PostItem].
     */
    override fun getUserPosts(userId: UserId): Flow<PagingData<PostItem>> {
        logger.d{"Getting user $userId posts"}
        return postsFlowCache.getOrPut(userId.value) {
            getOrCreatePostsPager(userId).flow
                .map { data -> data.map { PostEntityToModel.toModel(it) } }
                .cachedIn(applicationCoroutineScopeHolder)
        }
    }

    /**
     * The same key must be used for observePosts, the mediator owner and the paging source, or
     * they would read and write different rows. For example, id "42" gives "user:42".
     */
    private fun cacheKey(userId: UserId) = "user:${userId.value}"

    /**
     * Creates a [Pager] for user posts.
     * */
    private fun createPostsPager(userId: UserId): Pager<Int, ProfilePostEntity> {
        logger.d{"Creating new pager for $userId posts"}

        // maxSize must be at least pageSize + 2 * prefetchDistance, here 20 + 2 * 50 = 120, which
        // Paging requires. The initial load of 60 covers three pages of 20.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 50,
                enablePlaceholders = false,
                initialLoadSize = 60,
                maxSize = 2000
            ),
            remoteMediator = ProfilePostsRemoteMediator(
                ownerId = cacheKey(userId),
                page = 20,
                fetchPosts = { offset, cursor ->
                    userProfileApi.sendMessage(userId.value, offset, cursor)
                },
                storage = profilePostsStorage
            ),
            pagingSourceFactory = { profilePostsStorage.getPostsPagingSource(cacheKey(userId)) }
        )
    }

    private fun getOrCreatePostsPager(userId: UserId): Pager<Int, ProfilePostEntity> =
        pagerCache.getOrPut(userId.value) { createPostsPager(userId) }

    private suspend fun fetchAndCacheProfile(userId: UserId): Either<MediaCompressionError, UserProfile> {
        logger.d{"Fetching and caching profile for user ID: $userId"}
        return try {
            when (val result = userProfileApi.markRead(userId.value)) {
                is ApiResult.Outcome.ApiError -> {
                    val errorBody = result.value.toString()
                    logger.e{"API Error fetching profile for $userId: $errorBody"}
                    Either.Left(MediaCompressionError.ApiError(errorBody))
                }

                is ApiResult.Outcome.Failure -> {
                    logger.e(result.throwable){"Exception fetching profile for $userId"}
                    Either.Left(MediaCompressionError.UnexpectedError(result.throwable))
                }

                is ApiResult.Success<*> -> {
                    val profileDto = result.bodyOrNull()
                    if (profileDto == null) {
                        // A success with no body is treated as an API error, and nothing is saved.
                        return Either.Left(MediaCompressionError.ApiError("API response body is null"))
                    }
                    val userProfile = ProfileDtoMapper.toProfile(profileDto)

                    // If saving fails, the fetched profile is dropped and a storage error is
                    // returned.
                    userStorageApi.insertUser(userProfile)
                        .fold(
                            { storageError ->
                                Either.Left(MediaCompressionError.StorageError(storageError))
                            },
                            {
                                Either.Right(ProfileDtoMapper.toProfile(profileDto))
                            }
                        )
                }
            }
        } catch (error: Throwable) {
            // Fatal throwables, including cancellation, are rethrown here and are not wrapped into
            // Left.
            val throwable = error.nonFatalOrThrow()
            logger.e(throwable){"Unexpected error in fetchAndCacheUserProfile for $userId"}
            Either.Left(MediaCompressionError.UnexpectedError(throwable))
        }
    }
}
