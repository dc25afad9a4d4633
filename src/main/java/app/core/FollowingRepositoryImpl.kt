/*
 * Serves follow lists as paged flows and sends follow, unfollow and following-crush requests to
 * the API. After a successful follow or unfollow, it copies the new state into the user profile
 * repository. getPagingData reuses one Pager per FollowType key, and each Pager builds a fresh
 * FollowingPagingSource whenever paging needs a new source. The follow and unfollow methods turn
 * every non-success result and every thrown exception into false, and they write the local follow
 * flag only after the API reports success. observeFollowState reads follow state back from the
 * profile repository's user stream.
 */
package app.core

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

class FollowingRepositoryImpl(
    private val applicationCoroutineScopeHolder: CoroutineScope,
    private val followingAndFollowersApi: FollowingApi,
    private val userProfileRepository: UserProfileRepository
) : FollowingAndFollowersRepository {

    private val logger = AppLogger.withTag("FollowingAndFollowersRepository")

    private val mutex = Mutex()
    /**
     * Keyed by FollowType.key. Entries are never removed, so each key keeps one Pager for the life
     * of this repository and repeated calls share it.
     */
    private val pagersByKey = mutableMapOf<String, Pager<String, FollowingAndFollowersDomain>>()

    // Builds the message and forwards it only when the logger's minimum severity allows it
    private inline fun log(severity: LogSeverity, throwable: Throwable? = null, message: () -> String) {
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, logger.tag, throwable, message())
        }
    }

    override fun getPagingData(type: FollowType): Flow<PagingData<FollowingAndFollowersDomain>> {
        log(LogSeverity.Debug) { "Getting ${type.key} data" }
        val pager = getOrCreatePager(type)
        // The caller caches the pages in its own scope, so they go with it instead of staying
        // in the application scope after each call.
        return pager.flow
    }

    /**
     * Returns the cached pager for type.key and creates it on the first request, so two FollowType
     * values with the same key share one pager.
     */
    fun getOrCreatePager(type: FollowType): Pager<String, FollowingAndFollowersDomain> {
        return pagersByKey.getOrPut(type.key) {
            createPager(type)
        }
    }

    fun createPager(type: FollowType): Pager<String, FollowingAndFollowersDomain> {
        log(LogSeverity.Debug) { "Creating new pager for ${type.key}" }
        // Loads 20 items per page, starts the next load when 5 items remain, and drops pages once
        // 200 items are held. Paging requires maxSize to be at least pageSize + 2 *
        // prefetchDistance, which here is 20 + 10 = 30, and 200 meets that.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = false,
                maxSize = 200
            ),
            pagingSourceFactory = {
                createPagingSource(type)
            }
        )
    }

    /**
     * The Pager's factory calls this each time it needs a new source, such as after invalidation,
     * because an invalidated PagingSource cannot be reused.
     */
    private fun createPagingSource(type: FollowType): PagingSource<String, FollowingAndFollowersDomain> {
        return FollowingPagingSource(followingAndFollowersApi, type)
    }


    /**
     * Returns true only when the API call returns ApiResult.Success. On any other result, or on an
     * exception, it logs and returns false without touching the local profile.
     */
    override suspend fun unfollowUser(userId: UserId): Boolean {
        log(LogSeverity.Debug) { "Unfollow user: $userId" }

        try {
            val apiResult = followingAndFollowersApi.unfollow(userId.value)

            if (apiResult !is ApiResult.Success) {
                log(LogSeverity.Error) { "Failed to unfollow user: $userId" }
                return false
            }

            log(LogSeverity.Debug) { "User unfollow successfully: $userId" }
            // Runs only after success, so the cached profile never shows an unfollow the server
            // rejected.
            userProfileRepository.setFollowing(userId, false)
            return true
        } catch (e: Exception) {
            log(LogSeverity.Error, e) { "Error unfollow user: $userId" }
            return false
        }
    }

    override suspend fun followUser(userId: UserId): Boolean {
        log(LogSeverity.Debug) { "Follow user: $userId" }

        try {
            val apiResult = followingAndFollowersApi.follow(userId.value)

            if (apiResult !is ApiResult.Success) {
                log(LogSeverity.Error) { "Failed to follow user: $userId" }
                return false
            }

            log(LogSeverity.Debug) { "User follow successfully: $userId" }
            // Same order as in unfollowUser: the local follow flag changes only after the server
            // has accepted the follow.
            userProfileRepository.setFollowing(userId, true)
            return true
        } catch (e: Exception) {
            log(LogSeverity.Error, e) { "Error follow user: $userId" }
            return false
        }
    }

    /**
     * Reports success the same way as followUser but writes nothing to userProfileRepository.
     */
    override suspend fun sendFollowingCrush(userId: UserId): Boolean {
        log(LogSeverity.Debug) { "Send following-crush for: $userId" }

        return try {
            val apiResult = followingAndFollowersApi.followCrush(FollowingCrushRequest(userId.value))
            val success = apiResult is ApiResult.Success
            if (!success) log(LogSeverity.Error) { "Following-crush request failed for: $userId" }
            success
        } catch (e: Exception) {
            log(LogSeverity.Error, e) { "Error sending following-crush for: $userId" }
            false
        }
    }

    /**
     * Emits one Boolean for each profile observeUser emits. A missing (null) profile reads as
     * false, and repeated equal values pass through unfiltered.
     */
    override fun observeFollowState(userId: UserId): Flow<Boolean> {
        return userProfileRepository.observeUser(userId)
            .let { FollowStateFlow(it) }
    }

    /**
     * Maps by hand: each upstream profile reaches the downstream collector as its isFollowedToMe
     * value.
     */
    private class FollowStateFlow(private val flow: Flow<app.core.UserProfile?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(FollowStateCollector(collector))
        }

        private class FollowStateCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<app.core.UserProfile?> {
            override suspend fun emit(value: app.core.UserProfile?) {
                collector.emit(value?.isFollowedToMe ?: false)
            }
        }
    }

    companion object
}
