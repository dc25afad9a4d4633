/*
 * Keeps blocked-profile rows and user rows in a Room database, running each suspend call on the IO
 * dispatcher, and exposes blocked users as a paging source. A blocked profile is a row holding a
 * user id, a blocked flag and a block time in epoch millis. setBlocked only changes the flag, and
 * cleanupUnblockedProfiles calls the DAO's deleteUnblocked. User upserts try an insert first and
 * fall back to an update that keeps stored avatar URLs when the incoming ones are blank. The
 * paging source reads its count and pages from the blocked-profile DAO and maps each row to
 * MinUserDomain.
 */
package app.core

import androidx.paging.PagingSource
import co.touchlab.kermit.Logger
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.BlockedProfileEntity
import com.sytevel.feature.db.model.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

class LocalChatSourceImpl(
    private val database: LolaRoomDatabase
) : LocalChatSource {

    private val logger = Logger.withTag("BlockedUsersStorage")

    override suspend fun upsertBlockedProfiles(profiles: List<MinUserDomain>) =
        withContext(Dispatchers.IO) {
            logger.d { "Upserting ${profiles.size} blocked users" }
            // One timestamp is shared by the whole batch. With now = 1000 and three profiles, the
            // block times are 1000, 999 and 998, so a newest-first sort returns them in input
            // order.
            val now = Clock.System.now().toEpochMilliseconds()
            database.blockedProfileDao().insertProfiles(
                profiles.mapIndexed { index, profile ->
                    // Subtracting the index keeps the original list order when sorting by block time
                    BlockedProfileEntity(
                        userId = profile.id.value,
                        blocked = true,
                        blockedAtMillis = now - index
                    )
                }
            )
        }

    override suspend fun setBlocked(userId: String, blocked: Boolean) =
        withContext(Dispatchers.IO) {
            logger.d { "setBlocked: userId=$userId blocked=$blocked" }
            // The row stays in the table whatever the flag is.
            database.blockedProfileDao().updateBlockedStatus(userId, blocked)
        }

    override suspend fun cleanupUnblockedProfiles() =
        withContext(Dispatchers.IO) {
            logger.d { "cleanupUnblocked" }
            database.blockedProfileDao().deleteUnblocked()
        }

    override suspend fun upsertBlockedProfile(userId: String) =
        withContext(Dispatchers.IO) {
            // Unlike the batch upsert, this one takes the current time with no index offset.
            val now = Clock.System.now().toEpochMilliseconds()
            logger.d { "upsertBlockedProfile: userId=$userId" }
            database.blockedProfileDao().insertProfile(
                BlockedProfileEntity(userId = userId, blocked = true, blockedAtMillis = now)
            )
        }

    override suspend fun upsertUsers(users: List<MinUserDomain>) =
        withContext(Dispatchers.IO) {
            logger.d { "upsertUsers: size=${users.size}" }
            users.forEach { user ->
                val entity = UserEntity(
                    id = user.id.value,
                    humanReadableId = user.humanReadableId.value.toLong(),
                    username = user.name.value,
                    userFlow = user.actionFlow.name,
                    age = user.age.value.toLong(),
                    isFollowing = user.isFollowing,
                    isFollowedBy = user.isFollowedBy,
                    earnings = user.earnings.value.toLong(),
                    avatarUrl = user.avatar.currentUrl?.value,
                    avatarThumbnailUrl = user.avatar.currentThumbnailUrl?.value,
                    avatarMascotUrl = user.avatar.mascotUrl.value,
                    createdAt = 0L,
                    online = user.isOnline,
                    updatedAt = 0L,
                    following = 0L,
                    followers = 0L,
                    bio = null,
                    location = null,
                    gender = user.gender.name,
                    sexualPreference = null,
                    interests = null
                )
                val result = database.userDao().insertUser(entity)
                // An insert result of -1 sends the user to the update path instead of ending the
                // loop.
                if (result == -1L) {
                    // User already exists -> Selective update (preserve existing URLs if new ones are blank)
                    val existing = database.userDao().getUserById(user.id.value)
                    // A new URL that is null or only whitespace falls back to the stored one. For
                    // example, "  " trims to empty, so the existing avatarUrl is kept. If no
                    // stored row is found, the field stays null. The mascot URL has no such
                    // fallback.
                    database.userDao().updateUser(
                        entity.copy(
                            avatarUrl = entity.avatarUrl?.trim()?.takeIf { it.isNotEmpty() } ?: existing?.avatarUrl,
                            avatarThumbnailUrl = entity.avatarThumbnailUrl?.trim()?.takeIf { it.isNotEmpty() } ?: existing?.avatarThumbnailUrl
                        )
                    )
                }
            }
        }

    override suspend fun clearAll() =
        withContext(Dispatchers.IO) {
            logger.d { "Cleaning all" }
            // Only the blocked-profile DAO is cleared here, so user rows are left in place.
            database.blockedProfileDao().clearAll()
        }

    private fun mapUserEntity(it: UserEntity): MinUserDomain = UserEntityMapper.mapUser(it)

    /**
     * Pages are loaded by limit and offset from getBlockedPage. The mapper casts each row to
     * UserEntity, so that query has to return user rows.
     */
    override fun getBlockedUsersPagingSource(): PagingSource<Int, MinUserDomain> {
        logger.d { "getBlockedUsersPagingSource: create" }
        return DaoPagingSource(
            database = database,
            count = { database.blockedProfileDao().getBlockedCount() },
            pagedLoad = { limit, offset ->
                database.blockedProfileDao().getBlockedPage(
                    limit = limit,
                    offset = offset
                )
            },
            mapper = { mapUserEntity(it as UserEntity) },
            tables = listOf("blocked_profiles", "users")
        )
    }
}
