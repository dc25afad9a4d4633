package app.core

import androidx.paging.PagingSource
import com.sytevel.feature.db.model.ProfilePostEntity
import kotlinx.coroutines.flow.Flow

/**
 * Stored profile posts and their paging keys, one set per owner key ("self" for the signed-in
 * user, "user:<id>" for others); [ProfilePostsStorage] keeps them in Room.
 */
interface PostsStorage {
    suspend fun getPagingKey(ownerId: String): PagingKeys?

    suspend fun savePagingKey(ownerId: String, pagingKeys: PagingKeys)

    suspend fun upsertPosts(ownerId: String, posts: List<PostItem>, clear: Boolean)

    fun getPostsPagingSource(ownerId: String): PagingSource<Int, ProfilePostEntity>

    fun observeHasMore(ownerId: String): Flow<Boolean>

    /** The owner's stored posts in profile order, again after every change to the table. */
    fun observePosts(ownerId: String): Flow<List<ProfilePostEntity>?>
}
