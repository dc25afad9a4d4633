package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The call history and its missed calls, as screens read them. CallHistoryRepositoryImpl implements
 * it.
 */
interface CallHistoryRepository {
    /** The id of the newest stored missed call, or null. */
    fun observeMissedCalls(): Flow<String?>

    /** Records the newest missed call as seen. */
    suspend fun markMissedCallsSeen()

    /** True while a newer missed call than the one last seen exists. */
    fun observeUnseenMissedCalls(): Flow<Boolean>

    suspend fun refreshMissedCallName()

    fun getCallHistory(): Flow<PagingData<CallHistoryItemModel>>

    /** True once the last fetch of the call list came back empty. */
    fun knownEmpty(): Flow<Boolean>
}
