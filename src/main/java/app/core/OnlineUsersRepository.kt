/*
 * Provides paged online-user feeds, with one cached flow per filter. `observeFeed` forces the
 * filter to "all" when the current role lacks permission, then delegates to `getData`. `getData`
 * creates the flow once per filter and shares it through `cachedIn` in a child job of the
 * application scope. `refresh` cancels those jobs under the mutex and clears every map, so the
 * next request builds a new pager.
 */
package app.core

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OnlineUsersRepository(
    private val applicationCoroutineScopeHolder: CoroutineScope,
    private val onlineUsersApi: OnlineUsersApi,
    private val personalProfileRepository: PersonalProfileRepository,
) : FeedRepository {

    companion object {
        /**
         * Paging page size. `maxSize` 1250 keeps at most five pages of this size in memory.
         */
        private const val BATCH_SIZE = 250
        private const val PAGE_PERFETCH_DISTANCE = 5
    }

    private val logger = TaggedLogger.DEFAULT.withTag("OnlineUsersRepository")
    /**
     * Keyed by "online_users-" plus the filter, while the other two maps use the bare filter.
     */
    private val pagerByFilter = mutableMapOf<String, Pager<String, OnlineUsersDomain>>()
    private val pagingDataByFilter = mutableMapOf<String, Flow<PagingData<OnlineUsersDomain>>>()
    private val cacheJobByFilter = mutableMapOf<String, Job>()
    private val mutex = Mutex()
    private val profileState = personalProfileRepository.profileLoading

    override suspend fun refresh() {
        logger.d { "Clearing online users cache" }
        // Clearing both maps makes the next getData build a fresh pager. Flows already handed out
        // stop when their cache job is cancelled.
        mutex.withLock {
            cacheJobByFilter.values.forEach { it.cancel() }
            cacheJobByFilter.clear()
            pagerByFilter.clear()
            pagingDataByFilter.clear()
        }
    }

    override fun observeFeed(selectedFilterId: String): Flow<PagingData<OnlineUsersDomain>> {
        val canViewRealOnlineUsers = AccountRole.hasPermission(getCurrentPermissions(), Permission.ViewRealOnlineUsers)
        // Without the permission the selected filter is ignored
        val filter = if (!canViewRealOnlineUsers) "all" else selectedFilterId
        logger.d { "getDataForBrowse: selected=$selectedFilterId, canViewReal=$canViewRealOnlineUsers -> filter=$filter" }
        return getData(filter)
    }

    override fun getData(filter: String): Flow<PagingData<OnlineUsersDomain>> {
        logger.d { "Getting online users data with filter=$filter" }
        return pagingDataByFilter.getOrPut(filter) {
            // This is a child of the scope's `Job`, so application shutdown cancels it too.
            // `refresh` can still cancel it on its own.
            val cacheJob = SupervisorJob(applicationCoroutineScopeHolder.coroutineContext[Job])
            cacheJobByFilter[filter] = cacheJob
            // Caching in the application scope lets collectors that stop and restart reuse the
            // loaded pages instead of reloading them.
            getOrCreatePager(filter).flow.cachedIn(applicationCoroutineScopeHolder + cacheJob)
        }
    }

    private fun createPager(filter: String): Pager<String, OnlineUsersDomain> {
        logger.d { "Creating new pager for online users, filter=$filter" }
        return Pager(
            config = PagingConfig(
                pageSize = BATCH_SIZE,
                prefetchDistance = PAGE_PERFETCH_DISTANCE,
                enablePlaceholders = false,
                maxSize = 1250
            ),
            pagingSourceFactory = { createPagingSource(filter) }
        )
    }

    private fun createPagingSource(filter: String): PagingSource<String, OnlineUsersDomain> {
        return OnlineUsersPagingSource(onlineUsersApi, filter)
    }

    private fun getOrCreatePager(filter: String): Pager<String, OnlineUsersDomain> {
        val pagerKey = "online_users-$filter"
        return pagerByFilter.getOrPut(pagerKey) { createPager(filter) }
    }

    /**
     * A missing profile falls back to `AccountRole.None`, which makes `observeFeed` use the "all"
     * filter.
     */
    private fun getCurrentPermissions(): AccountRole = profileState.value.getOrNull()?.role ?: AccountRole.None
}
