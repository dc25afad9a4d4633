package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Following and followers lists and the follow actions; [FollowingRepositoryImpl] is the
 * implementation.
 */
interface FollowingAndFollowersRepository {
    fun getPagingData(type: FollowType): Flow<PagingData<FollowingAndFollowersDomain>>

    suspend fun unfollowUser(userId: UserId): Boolean

    suspend fun followUser(userId: UserId): Boolean

    suspend fun sendFollowingCrush(userId: UserId): Boolean

    fun observeFollowState(userId: UserId): Flow<Boolean>
}
