package app.core

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

/**
 * The local store of call history: the paging keys of the last fetch, the stored calls with their
 * users, and a paging source over them.
 */
interface CallHistoryLocalStore {
    /** True once the stored keys say the history has no data. */
    fun observePagingKeys(): Flow<Boolean>

    suspend fun savePagingKeys(keys: PagingKeys)

    suspend fun getPagingKeys(): PagingKeys?

    /** Stores [entries] after the stored calls, or in their place when [clear] is set. */
    suspend fun upsertCallHistory(entries: List<CallHistoryEntry>, clear: Boolean)

    fun getCallHistoryPagingSource(): PagingSource<Int, CallHistoryWithUser>
}
