package app.core

import androidx.paging.PagingSource

/** Local storage of blocked profiles and the users they name (LocalChatSourceImpl). */
interface LocalChatSource {
    suspend fun upsertBlockedProfiles(profiles: List<MinUserDomain>)

    suspend fun setBlocked(userId: String, blocked: Boolean)

    suspend fun cleanupUnblockedProfiles()

    suspend fun upsertBlockedProfile(userId: String)

    suspend fun upsertUsers(users: List<MinUserDomain>)

    suspend fun clearAll()

    fun getBlockedUsersPagingSource(): PagingSource<Int, MinUserDomain>
}
