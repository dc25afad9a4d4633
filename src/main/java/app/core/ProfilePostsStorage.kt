/*
 * Stores each owner's profile posts and paging keys in the Room database, running lookups and
 * writes on the IO dispatcher. upsertPosts drops duplicate ids and assigns each post a position.
 * Positions start from 0 when an owner's posts are replaced, or continue after the highest stored
 * position when appending. getPostsPagingSource and observePosts read the rows back, and
 * observePosts re-queries each time the profile_posts table is invalidated. observeHasMore reports
 * whether the stored paging keys hold a next page.
 */
package app.core

import androidx.paging.PagingSource
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.ProfilePostEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class ProfilePostsStorage(
    private val database: LolaRoomDatabase
) : PostsStorage {
    private val logger = TaggedLogger.DEFAULT.withTag("ProfilePostsStorage")

    override suspend fun getPagingKey(ownerId: String): PagingKeys? =
        withContext(Dispatchers.IO) {
            database.profilePostsPagingKeysDao().getKeys(ownerId)?.let { entity ->
                entity.toPagingKeysModel()
            }
        }

    override suspend fun savePagingKey(
        ownerId: String,
        pagingKeys: PagingKeys
    ) = withContext(Dispatchers.IO) {
        val entity = buildPagingKeysEntity(pagingKeys, ownerId)
        database.profilePostsPagingKeysDao().insertKeys(entity)
    }

    override suspend fun upsertPosts(
        ownerId: String,
        posts: List<PostItem>,
        clear: Boolean
    ) = withContext(Dispatchers.IO) {
        val postsDao = database.profilePostsDao()

        val postsEntities = posts
            .distinctBy { it.id }
            .also {
                logger.d { "upsertPosts: ownerId=$ownerId size=${it.size} clear=$clear" }
            }

        // With nothing to store, a clear still deletes the owner's posts, so an empty refresh
        // leaves no stale rows behind.
        if (postsEntities.isEmpty()) {
            if (clear) {
                postsDao.deleteByOwner(ownerId)
            }

            return@withContext
        }

        // Numbering starts at 0 when clearing, otherwise after the last stored position
        val order = if (clear) {
            0L
        } else {
            // Example: with stored positions 0..4, currentMax is 4 and new posts start at 5; with
            // no stored posts, -1 gives a start of 0.
            val currentMax = postsDao.getPostsByOwner(ownerId).maxOfOrNull { it.position } ?: -1L
            currentMax + 1L
        }

        // Three deduplicated posts with order 5 get positions 5, 6 and 7, in input order.
        val entitiesWithOrder = postsEntities.mapIndexed { index, post ->
            buildProfilePostEntity(
                post = post,
                ownerId = ownerId,
                position = order + index
            )
        }

        // Clearing replaces the owner's rows in one DAO call rather than a separate delete
        // followed by an insert.
        if (clear) {
            postsDao.replacePostsForOwner(
                ownerId = ownerId,
                entities = entitiesWithOrder
            )
        } else {
            postsDao.insertPosts(entitiesWithOrder)
        }
    }

    override fun getPostsPagingSource(ownerId: String): PagingSource<Int, ProfilePostEntity> {
        logger.d { "getPostsPagingSource: ownerId=$ownerId" }

        return RoomPagingSource(
            database = database,
            count = {
                database.profilePostsDao().getPostsCount(ownerId).toInt()
            },
            // RoomPagingSource hands over (page size, offset).
            pagedLoad = { limit, offset ->
                database.profilePostsDao().getPostsPage(
                    ownerId = ownerId,
                    offset = offset,
                    limit = limit
                )
            },
            tables = listOf("profile_posts"),
            mapper = { it }
        )
    }

    /**
     * Emits false when no keys row exists for the owner.
     */
    override fun observeHasMore(ownerId: String): Flow<Boolean> =
        database.profilePostsPagingKeysDao()
            .observeKeys(ownerId)
            .map { it?.hasNextPagingKey ?: false }

    /**
     * Emits the owner's full post list again on every invalidation of the table, including changes
     * made to other owners' rows.
     */
    override fun observePosts(ownerId: String): Flow<List<ProfilePostEntity>?> =
        database.invalidationTracker
            .createFlow("profile_posts")
            .map { database.profilePostsDao().getPostsByOwner(ownerId) }
}
