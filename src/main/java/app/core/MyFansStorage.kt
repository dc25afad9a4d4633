/*
 * Caches per-filter fan lists and their paging keys in a Room database. A write goes through
 * upsertMyFans, which saves each fan's user row first and then stores fan rows with positions that
 * restart at zero or continue after the highest stored one. Reads come from a paging source that
 * counts and pages fan rows by filter and joins each to its user row. A flow reports whether the
 * stored keys mark the filter as empty. Keys are kept per filter and converted by the extensions
 * at the end.
 */
package app.core

import androidx.paging.PagingSource
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.MyFansEntity
import com.sytevel.feature.db.model.MyFansPagingKeysEntity
import com.sytevel.feature.db.model.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import co.touchlab.kermit.Logger
import kotlin.time.Clock

class MyFansStorage(private val database: LolaRoomDatabase) : MyFansCache {

    private val logger = Logger.withTag("MyFansStorage")

    /**
     * Yields null when no keys row exists for the filter.
     */
    override suspend fun getPagingKeys(filter: String): PagingKeys? = withContext(Dispatchers.IO) {
        database.myFansPagingKeysDao().getKeysByFilter(filter)?.toPagingKeys()
    }

    override suspend fun savePagingKeys(filter: String, keys: PagingKeys) {
        withContext(Dispatchers.IO) {
            database.myFansPagingKeysDao().insertKeys(keys.toEntity(filter))
        }
    }

    /**
     * Emits false both when no keys row exists and when hasNoData is false, so only stored keys
     * can report an empty filter.
     */
    override fun observePagingKeys(filter: String): Flow<Boolean> {
        return database.myFansPagingKeysDao().observeKeys(filter)
            .mapPagingKeysHasNoDataFlow()
    }

    override suspend fun upsertMyFans(filter: String, list: List<FanItem>, clear: Boolean) {
        withContext(Dispatchers.IO) {
            logger.d { "upsertMyFans: filter=$filter size=${list.size} clear=$clear" }
            // Users are saved before fans, even for an empty list, so the paging source's user
            // lookup can find each fan's row.
            saveUsers(list.map { it.user })
            // An empty list with clear removes every fan for the filter; without clear nothing
            // else is written.
            if (list.isEmpty()) {
                if (clear) {
                    database.myFansDao().deleteByFilter(filter)
                }
                return@withContext
            }

            // Append after the highest stored position unless the list is replaced
            val nextPosition = if (clear) {
                0L
            } else {
                // With stored positions 0 to 19 the max is 19 and the batch starts at 20; with no
                // rows the max is null and it starts at 0.
                val maxPosition = database.myFansDao().getMaxPositionByFilter(filter)
                (maxPosition ?: -1L) + 1L
            }
            val mappedFans = list.mapIndexed { index, entry ->
                MyFansEntity(
                    filter = filter,
                    userId = entry.user.id.value,
                    earnings = entry.earnings.value.toLong(),
                    position = nextPosition + index,
                )
            }
            // Replacing or inserting follows clear, matching the positions chosen above, so a
            // cleared list is renumbered from 0.
            if (clear) {
                database.myFansDao().replaceFansForFilter(filter, mappedFans)
            } else {
                database.myFansDao().insertFans(mappedFans)
            }
        }
    }

    override fun getPagingSource(filter: String): PagingSource<Int, MyFansWithUser> {
        logger.d { "getMyFansPagingSource: filter=$filter" }
        // The count lambda gives the total, and the page lambda uses pageSize and startIndex as
        // limit and offset. Because rows without a user are dropped, a page can hold fewer items
        // than asked for.
        return DaoPagingSource(
            database,
            { database.myFansDao().countByFilter(filter) },
            { pageSize, startIndex ->
                database.myFansDao().getFansPage(
                    filter = filter,
                    limit = pageSize,
                    offset = startIndex,
                ).mapNotNull { fan ->
                    // A fan row whose user row is gone is skipped.
                    database.userDao().getUserById(fan.userId)?.let { user -> MyFansWithUser(fan, user) }
                }
            },
            { dto -> dto as MyFansWithUser },
            listOf("my_fans", "users"),
        )
    }

    private suspend fun saveUsers(list: List<UserSummary>) {
        // One timestamp for the whole batch, so every user saved here shares createdAt and
        // updatedAt.
        val now = Clock.System.now().toEpochMilliseconds()
        for (user in list) {
            // Following and follower counts are written as zero, and bio, location,
            // sexualPreference and interests as null. The update path below writes these values
            // over stored ones too.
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
                createdAt = now,
                online = user.isOnline,
                updatedAt = now,
                following = 0L,
                followers = 0L,
                bio = null,
                location = null,
                gender = user.gender.name,
                sexualPreference = null,
                interests = null,
            )
            val insertId = database.userDao().insertUser(entity)
            // -1 means the user already exists: keep stored avatars and creation time where the new ones are missing
            if (insertId == -1L) {
                // If the lookup returns null, the new entity's avatars and createdAt are kept.
                val existing = database.userDao().getUserById(user.id.value)
                // Blank or whitespace-only avatar URLs count as missing; updatedAt and the other
                // fields take the new values.
                val merged = entity.copy(
                    avatarUrl = entity.avatarUrl?.trim()?.takeIf { it.isNotEmpty() } ?: existing?.avatarUrl,
                    avatarThumbnailUrl = entity.avatarThumbnailUrl?.trim()?.takeIf { it.isNotEmpty() }
                        ?: existing?.avatarThumbnailUrl,
                    createdAt = existing?.createdAt ?: entity.createdAt,
                )
                database.userDao().updateUser(merged)
            }
        }
    }
}

private fun Flow<MyFansPagingKeysEntity?>.mapPagingKeysHasNoDataFlow(): Flow<Boolean> =
    map { entity -> entity?.hasNoData == true }

/**
 * Copies each stored key field into PagingKeys one to one; the filter column is dropped.
 */
private fun MyFansPagingKeysEntity.toPagingKeys(): PagingKeys = PagingKeys(
    currentKey = currentPagingKey,
    previousKey = previousPagingKey,
    hasPrevious = hasPreviousPagingKey,
    nextKey = nextPagingKey,
    hasNext = hasNextPagingKey,
    hasNoData = hasNoData,
)

/**
 * Mirrors toPagingKeys, with the filter supplied by the caller as the row's filter column.
 */
private fun PagingKeys.toEntity(filter: String): MyFansPagingKeysEntity = MyFansPagingKeysEntity(
    filter = filter,
    currentPagingKey = currentKey,
    previousPagingKey = previousKey,
    hasPreviousPagingKey = hasPrevious,
    nextPagingKey = nextKey,
    hasNextPagingKey = hasNext,
    hasNoData = hasNoData,
)
