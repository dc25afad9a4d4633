/*
 * Persists and reads user profiles through the Room database, turning each UserProfile into a flat
 * UserEntity row plus separate StoryEntity rows and back again via convertUser. The suspend
 * methods switch to Dispatchers.IO and catch any Exception, returning Either.Left with a
 * DatabaseFailure.DatabaseError instead of throwing. observeUser derives a per-user stream from
 * the DAO's all-users stream. Writes stamp createdAt and updatedAt from the system clock, but an
 * existing row's createdAt is read back first and carried over, so only the first write of a user
 * sets it.
 */
package app.core

import arrow.core.Either
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.StoryEntity
import com.sytevel.feature.db.model.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RoomUserStorage(
    private val database: LolaRoomDatabase
) : UserStorageApi {

    private val logger = TaggedLogger.DEFAULT.withTag("UserStorage")

    /**
     * A missing user is Right(null), not a Left, so callers can tell a user that isn't stored from
     * a database error; a found user is assembled from its row plus every story row carrying its
     * id.
     */
    override suspend fun getUserById(userId: String): Either<DatabaseFailure, UserProfile?> {
        return withContext(Dispatchers.IO) {
            try {
                logger.d { "getUserById: userId=$userId" }
                val user = database.userDao().getUserById(userId)
                if (user == null) {
                    logger.d { "getUserById: userId=$userId not found" }
                    Either.Right(null)
                } else {
                    val stories = database.storyDao().getStoriesForUser(user.id)
                    val result = convertUser(user, stories)
                    logger.d { "getUserById: userId=$userId found, stories=${stories.size}" }
                    Either.Right(result)
                }
            } catch (e: Exception) {
                logger.e(e) { "getUserById failed for userId=$userId" }
                Either.Left(DatabaseFailure.DatabaseError("Failed to get user", e))
            }
        }
    }

    /**
     * Each time the DAO emits the full user list, the list is scanned for userId and the match is
     * emitted with its stories loaded fresh; when no row matches, null is emitted, so a deleted
     * user shows up as null rather than ending the flow. The wrapper applies no dispatcher of its
     * own, so the story query inside emit runs in the collector's context.
     */
    override fun observeUser(userId: String): Flow<UserProfile?> {
        logger.d { "observeUser: subscribing userId=$userId" }
        return database.userDao().observeUsers()
            .let { flow ->
                object : Flow<UserProfile?> {
                    override suspend fun collect(collector: FlowCollector<UserProfile?>) {
                        flow.collect(object : FlowCollector<List<UserEntity>> {
                            override suspend fun emit(value: List<UserEntity>) {
                                val entity = value.find { it.id == userId }
                                logger.d { "observeUser: emission userId=$userId exists=${entity != null}" }
                                val user = entity?.let {
                                    val stories = database.storyDao().getStoriesForUser(it.id)
                                    convertUser(it, stories)
                                }
                                // Called for every upstream list, even when this user's row is
                                // unchanged, so collectors may see repeated equal values.
                                collector.emit(user)
                            }
                        })
                    }
                }
            }
    }

    /**
     * Writes only the user row; stories in the profile are not touched here, unlike insertUser.
     */
    override suspend fun updateUser(user: UserProfile): Either<DatabaseFailure, Unit> {
        return withContext(Dispatchers.IO) {
            try {
                logger.d { "updateUser: id=${user.id}, name=${user.username}" }
                // One timestamp fills both createdAt and updatedAt, so both fields start with the
                // same value.
                val now = kotlin.time.Clock.System.now().toEpochMilliseconds()
                // Counters and ids are widened with toLong and enums are stored by name; interests
                // become one comma-joined string, so [music, travel] is stored as "music,travel".
                val userEntity = UserEntity(
                    id = user.id.value,
                    humanReadableId = user.humanReadableId.value.toLong(),
                    username = user.username.value,
                    userFlow = user.userFlow.name,
                    age = user.age.value.toLong(),
                    isFollowing = user.isFollowedToMe,
                    isFollowedBy = user.isFollowingMe,
                    earnings = user.earnings.value.toLong(),
                    avatarUrl = user.avatar.currentUrl?.value,
                    avatarThumbnailUrl = user.avatar.currentThumbnailUrl?.value,
                    avatarMascotUrl = user.avatar.mascotUrl.value,
                    createdAt = now,
                    online = user.isOnline,
                    updatedAt = now,
                    following = user.followingCount.value.toLong(),
                    followers = user.followersCount.value.toLong(),
                    bio = user.bio.value,
                    location = user.location?.value,
                    gender = user.gender.name,
                    sexualPreference = user.sexualPreference.name,
                    interests = user.interests.joinToString(",") { it }
                )

                // Preserve the original createdAt when updating
                val existingUser = database.userDao().getUserById(user.id.value)
                val finalEntity = userEntity.copy(
                    createdAt = existingUser?.createdAt ?: userEntity.createdAt
                )
                database.userDao().updateUser(finalEntity)
                logger.d { "updateUser: updated id=${user.id}" }
                Either.Right(Unit)
            } catch (e: Exception) {
                logger.e(e) { "updateUser failed for id=${user.id}" }
                Either.Left(DatabaseFailure.DatabaseError("Failed to update user", e))
            }
        }
    }

    override suspend fun insertUser(user: UserProfile): Either<DatabaseFailure, Unit> {
        return withContext(Dispatchers.IO) {
            try {
                logger.d { "insertUser: id=${user.id}, name=${user.username}, isFollowing=${user.isFollowedToMe}" }
                val now = kotlin.time.Clock.System.now().toEpochMilliseconds()
                val userEntity = UserEntity(
                    id = user.id.value,
                    humanReadableId = user.humanReadableId.value.toLong(),
                    username = user.username.value,
                    userFlow = user.userFlow.name,
                    age = user.age.value.toLong(),
                    isFollowing = user.isFollowedToMe,
                    isFollowedBy = user.isFollowingMe,
                    earnings = user.earnings.value.toLong(),
                    avatarUrl = user.avatar.currentUrl?.value,
                    avatarThumbnailUrl = user.avatar.currentThumbnailUrl?.value,
                    avatarMascotUrl = user.avatar.mascotUrl.value,
                    createdAt = now,
                    online = user.isOnline,
                    updatedAt = now,
                    following = user.followingCount.value.toLong(),
                    followers = user.followersCount.value.toLong(),
                    bio = user.bio.value,
                    location = user.location?.value,
                    gender = user.gender.name,
                    sexualPreference = user.sexualPreference.name,
                    interests = user.interests.joinToString(",") { it }
                )

                // The -1 check relies on the DAO's conflict handling for an existing id; any other
                // value means a new row was added, and no update follows.
                val insertId = database.userDao().insertUser(userEntity)
                // -1 means the row already exists, so update it instead
                if (insertId == -1L) {
                    logger.d { "insertUser: user exists, performing update id=${user.id}" }
                    val existingUser = database.userDao().getUserById(user.id.value)
                    // Same createdAt carry-over as updateUser: an existing row keeps its original
                    // creation time, while updatedAt and all other columns take the new values.
                    val finalEntity = userEntity.copy(
                        createdAt = existingUser?.createdAt ?: userEntity.createdAt
                    )
                    database.userDao().updateUser(finalEntity)
                }

                // Stories are written after the user row in both the new and existing branches;
                // each gets createdAt = now, so three stories inserted together share one
                // timestamp, and how a repeated story id is handled depends on insertStory.
                user.stories.forEach { story ->
                    val storyEntity = StoryEntity(
                        id = story.id.value,
                        userId = user.id.value,
                        videoUrl = story.videoUrl,
                        previewUrl = story.previewUrl,
                        description = story.description,
                        createdAt = now
                    )
                    database.storyDao().insertStory(storyEntity)
                }
                logger.d { "insertUser: inserted user=${user.id}, stories=${user.stories.size}" }
                // Reached only when every DAO call above returned without throwing; a throw at any
                // step, including midway through the stories, goes to the catch instead.
                Either.Right(Unit)
            } catch (e: Exception) {
                logger.e(e) { "insertUser failed for id=${user.id}" }
                Either.Left(DatabaseFailure.DatabaseError("Failed to insert user", e))
            }
        }
    }
}
