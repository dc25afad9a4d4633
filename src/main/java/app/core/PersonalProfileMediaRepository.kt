package app.core

import androidx.paging.PagingData
import arrow.core.Either
import com.sytevel.feature.db.model.ProfilePostEntity
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's own posts and stories: the stored and paged posts (owner key "self"), their
 * count, and deleting a post or story. [ProfileMediaRepository] is the implementation.
 */
interface PersonalProfileMediaRepository {
    fun observeSelfPosts(): Flow<List<ProfilePostEntity>?>

    suspend fun deletePost(postId: String): Either<MediaCompressionError, Unit>

    suspend fun deleteStory(postId: String): Either<MediaCompressionError, Unit>

    suspend fun refreshPostsCount()

    fun getPersonalPosts(): Flow<PagingData<PostItem>>
}
