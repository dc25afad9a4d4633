/*
 * Serves one paged fan stream per filter, read from local storage and refilled from the network by
 * a remote mediator. getMap exposes a lazily built map from each of FILTERS to cachedFans, which
 * reuses the filter's pager from getPager, converts rows to MyFansDomain and caches them in the
 * application scope.
 */
package app.core

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex

class MyFansRepository(
	private val applicationCoroutineScopeHolder: CoroutineScope,
	private val myFansApi: FansApi,
	private val myFansStorage: MyFansCache,
): FansRepository {
	private val logger = TaggedLogger.DEFAULT.withTag("MyFansRepository")
	private val mutex = Mutex()
	/**
	 * One pager per filter, created on first request and reused after.
	 */
	private val pagers = LinkedHashMap<String, Pager<Int, MyFansWithUser>>()
	private val filterFlows by lazy {
		FILTERS.associateWith { cachedFans(filter = it) }
	}

	/** True once the filter's last refresh came back empty. */
	override fun observeFlow(filter: String): Flow<Boolean> = myFansStorage.observePagingKeys(filter)

	override fun getMap(): Map<String, Flow<PagingData<MyFansDomain>>> = filterFlows

	fun createPager(filter: String) = run {
		logger.d { "Creating new pager for my fans" }
		// Loads 20 rows per page, prefetches 5 rows ahead, and keeps at most 200 rows in memory.
		Pager(
			config = PagingConfig(
				pageSize = 20,
				prefetchDistance = 5,
				enablePlaceholders = false,
				initialLoadSize = 20,
				maxSize = 200,
			),
			remoteMediator = MyFansRemoteMediator(
				myFansApi = myFansApi,
				myFansStorage = myFansStorage,
				filter = filter,
			)
		) { myFansStorage.getPagingSource(filter) }
	}

	fun cachedFans(filter: String) = run {
		logger.d { "Getting my fans data" }
		getPager(filter).flow
			.map { data -> data.map { row -> row.toMyFansDomain() } }
			.cachedIn(applicationCoroutineScopeHolder)
	}

	companion object {
		val FILTERS = listOf("daily", "weekly", "monthly")
	}

	fun getPager(filter: String) = pagers.getOrPut(filter) { createPager(filter = filter) }
}

private fun MyFansWithUser.toMyFansDomain(): MyFansDomain {
	// The mapped user supplies the id and online flag; earnings come from the fan row, converted
	// with toInt.
	val user = UserEntityMapper.mapUser(user)
	return MyFansDomain(
		id = user.id.value,
		user = user,
		online = user.isOnline,
		earnings = UserEarnings(fan.earnings.toInt()),
	)
}
