package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The online users feed, one paged list per filter; [OnlineUsersRepository] is the implementation.
 */
interface FeedRepository {
    suspend fun refresh()

    fun observeFeed(selectedFilterId: String): Flow<PagingData<OnlineUsersDomain>>

    fun getData(filter: String = "popular"): Flow<PagingData<OnlineUsersDomain>>
}
