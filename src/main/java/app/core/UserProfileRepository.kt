/*
 * Declares profile reads as one-shot calls and flows; only fetchProfile has a body. It runs
 * refreshProfile and copies the fields into a UserSummary, with isFollowedToMe becoming
 * isFollowing and isFollowingMe becoming isFollowedBy. Profile reads return Either with
 * MediaCompressionError on the left, while setFollowing answers only with a Boolean.
 */
package app.core

import androidx.paging.PagingData
import arrow.core.Either
import com.sytevel.feature.db.model.ProfilePostEntity
import kotlinx.coroutines.flow.Flow

/**
 * Another user's profile, kept in storage and refreshed from the API; [UserProfileRepositoryImpl] is
 * the implementation.
 */
interface UserProfileRepository {
    fun observeProfile(userId: UserId): Flow<Either<MediaCompressionError, UserProfile>>

    suspend fun refreshProfile(userId: UserId): Either<MediaCompressionError, UserProfile>

    /** [refreshProfile]'s answer in the short user form the chat screens take. */
    suspend fun fetchProfile(userId: UserId): Either<MediaCompressionError, UserSummary> =
        refreshProfile(userId).map { profile ->
            UserSummary(
                id = profile.id,
                humanReadableId = profile.humanReadableId,
                name = profile.username,
                age = profile.age,
                gender = profile.gender,
                isOnline = profile.isOnline,
                isFollowing = profile.isFollowedToMe,
                isFollowedBy = profile.isFollowingMe,
                actionFlow = profile.userFlow,
                earnings = profile.earnings,
                avatar = profile.avatar,
                stories = profile.stories,
            )
        }

    /**
     * Answers only true or false; the shown implementation writes just the stored isFollowedToMe
     * flag and sends no follow request.
     */
    suspend fun setFollowing(userId: UserId, isFollowing: Boolean): Boolean

    /**
     * Unlike observeProfile, this flow carries no error; in the implementation a null comes
     * straight from the storage flow.
     */
    fun observeUser(userId: UserId): Flow<UserProfile?>

    fun observePosts(userId: UserId): Flow<List<ProfilePostEntity>?>

    fun getUserPosts(userId: UserId): Flow<PagingData<PostItem>>
}
