package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Contract for stored blocked users: a data flow, suspending block and unblock by user id, and a
 * refresh Job (clear).
 */
interface BlockedUsersRepository {
    val data: Flow<PagingData<UserSummary>>

    /** True when the server took the block. */
    suspend fun block(userId: String): Boolean

    /** True when the server took the unblock. */
    suspend fun unblock(userId: String): Boolean

    fun clear(): Job
}
