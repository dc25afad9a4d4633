package app.core

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

/**
 * Local cache of the user's fans per filter (daily, weekly, monthly) and of the paging keys of
 * each filter's list (MyFansStorage on Room).
 */
interface MyFansCache {
    suspend fun getPagingKeys(filter: String): PagingKeys?

    suspend fun savePagingKeys(filter: String, keys: PagingKeys)

    /** True once a refresh of this filter came back with no fans. */
    fun observePagingKeys(filter: String): Flow<Boolean>

    /** Writes the fans of one page; clear replaces the filter's whole list. */
    suspend fun upsertMyFans(filter: String, list: List<FanItem>, clear: Boolean)

    fun getPagingSource(filter: String): PagingSource<Int, MyFansWithUser>
}
