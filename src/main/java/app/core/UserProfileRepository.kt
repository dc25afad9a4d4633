package app.core

import androidx.paging.PagingData
import arrow.core.Either
import com.sytevel.feature.db.model.ProfilePostEntity
import kotlinx.coroutines.flow.Flow

/**
 * Another user's profile, kept in storage and refreshed from the API; [UserProfileRepository2] is
 * the implementation.
 */
interface UserProfileRepository {
    fun observeProfile(userId: UserId): Flow<Either<MediaCompressionError, UserProfile>>

    suspend fun refreshProfile(userId: UserId): Either<MediaCompressionError, UserProfile>

    suspend fun setFollowing(userId: UserId, isFollowing: Boolean): Boolean

    fun observeUser(userId: UserId): Flow<UserProfile?>

    fun observePosts(userId: UserId): Flow<List<ProfilePostEntity>?>

    fun getUserPosts(userId: UserId): Flow<PagingData<PostItem>>
}
