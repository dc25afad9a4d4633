/*
 * Serves paged call history and tracks whether the newest missed call differs from the one the
 * user last saw. A remote mediator fills local storage from the API, and the pager reads pages
 * only from storage. One lazily built flow, cached in the application scope, is shared by every
 * getCallHistory caller. Missed-call state lives in missedCallNameState, which only
 * refreshMissedCallName sets; markMissedCallsSeen stores it as seen, and observeUnseenMissedCalls
 * compares it with the stored seen id.
 */
package app.core

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex

class CallHistoryRepositoryImpl(
    private val applicationCoroutineScopeHolder: CoroutineScope,
    private val callHistoryApi: CallHistoryApi,
    private val callHistoryStorage: CallHistoryStorage,
    private val lastSeenMissedCallStorage: LastSeenMissedCallSource
) : CallHistoryRepository {
    private val logger =
        TaggedLogger.DEFAULT.withTag("CallHistoryRepository")

    private val mutex = Mutex()
    /**
     * Null until the first refresh, and also null when the request fails or none of the fetched
     * calls is a non-blank missed one.
     */
    private val missedCallNameState = MutableStateFlow<String?>(null)

    private var pager: Pager<Int, CallHistoryWithUser>? = null

    /**
     * Lazy, so the pager and cachedIn are set up once and all collectors share the same cached
     * pages.
     */
    private val callHistoryFlow by lazy {
        createCachedHistory()
    }

    override fun observeMissedCalls() =
        callHistoryStorage.observeFirstMissedCallId()

    override suspend fun markMissedCallsSeen() {
        // Refreshing first stores the newest missed call id; if none is found, the stored id is kept.
        refreshMissedCallName()
        missedCallNameState.value?.let { lastSeenMissedCallStorage.saveLastSeenId(it) }
    }

    /**
     * Re-evaluates whenever either id changes and is true only if both are non-blank and
     * different; e.g. current "a" with seen "b" gives true, while no stored seen id gives false.
     */
    override fun observeUnseenMissedCalls(): Flow<Boolean> =
        combine(
            missedCallNameState,
            lastSeenMissedCallStorage.observeLastSeenId()
        ) { current, seen ->
            !current.isNullOrBlank() && !seen.isNullOrBlank() && current != seen
        }

    override suspend fun refreshMissedCallName() {
        // A failed Result turns into null here, which clears the state below.
        val response = callHistoryApi.listCalls(20, null).getOrNull()
        // The type is matched case-insensitively, and a blank id counts as no missed call.
        val missed = response?.data
            ?.firstOrNull { it.type.equals("missed", ignoreCase = true) }
            ?.id
            ?.takeIf { it.isNotBlank() }
        missedCallNameState.value = missed
    }

    override fun getCallHistory(): Flow<PagingData<CallHistoryItemModel>> = callHistoryFlow

    override fun knownEmpty(): Flow<Boolean> = callHistoryStorage.observePagingKeys()

    private fun createCachedHistory(): Flow<PagingData<CallHistoryItemModel>> {
        logger.d { "Getting call history" }
        // Maps to legacy items before cachedIn, so the cache holds mapped items and new collectors
        // don't map again.
        val loadedCallHistoryModelsFlow = getPager().flow.map { pagingData ->
            pagingData.map { it.mapToLegacyItem() }
        }
        return loadedCallHistoryModelsFlow.cachedIn(applicationCoroutineScopeHolder)
    }

    private fun getPager(): Pager<Int, CallHistoryWithUser> =
        pager ?: createPager().also { pager = it }

    @OptIn(ExperimentalPagingApi::class)
    private fun createPager(): Pager<Int, CallHistoryWithUser> {
        logger.d { "Creating new pager for call history" }
        // Pages and the first load hold 20 items each, and prefetching starts within 5 items of an
        // edge. Beyond 200 held items, pages are dropped; maxSize must be at least 20 + 2×5 = 30.
        val pagerConfig = PagingConfig(
            pageSize = 20,
            prefetchDistance = 5,
            enablePlaceholders = false,
            initialLoadSize = 20,
            maxSize = 200
        )

        // Pager asks for a new PagingSource after each invalidation, so the factory gets a fresh
        // one from storage each time.
        val pagingSourceFactory = { getPagingSource() }

        return Pager(
            config = pagerConfig,
            remoteMediator = CallHistoryRemoteMediator(
                callHistoryApi,
                callHistoryStorage
            ),
            pagingSourceFactory = pagingSourceFactory
        )
    }

    private fun getPagingSource() = callHistoryStorage.getCallHistoryPagingSource()

    companion object
}
