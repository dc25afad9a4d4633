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

/**
 * Caches fan lists per filter, ordered by a position column, together with each fan's user row and
 * the paging keys for that filter.
 */
class MyFansStorage(private val database: LolaRoomDatabase) : MyFansStorage2 {

    private val logger = Logger.withTag("MyFansStorage")

    override suspend fun getPagingKeys(filter: String): PagingKeys? = withContext(Dispatchers.IO) {
        // Null when no keys were ever saved for this filter.
        database.myFansPagingKeysDao().getKeysByFilter(filter)?.toPagingKeys()
    }

    override suspend fun savePagingKeys(filter: String, keys: PagingKeys) {
        withContext(Dispatchers.IO) {
            database.myFansPagingKeysDao().insertKeys(keys.toEntity(filter))
        }
    }

    override fun observePagingKeys(filter: String): Flow<Boolean> {
        return database.myFansPagingKeysDao().observeKeys(filter)
            .mapPagingKeysHasNoDataFlow()
    }

    override suspend fun upsertMyFans(filter: String, list: List<MyFansEntry>, clear: Boolean) {
        withContext(Dispatchers.IO) {
            logger.d { "upsertMyFans: filter=$filter size=${list.size} clear=$clear" }
            // User rows are written before fan rows that refer to them.
            saveUsers(list.map { it.user })
            // Nothing to number, but a clearing call must still empty the filter so a refresh with
            // no results drops stale rows.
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
                // With stored positions 0..19 the max is 19 and the batch starts at 20; with none
                // stored, -1 + 1 gives 0.
                val maxPosition = database.myFansDao().getMaxPositionByFilter(filter)
                (maxPosition ?: -1L) + 1L
            }
            val mappedFans = list.mapIndexed { index, entry ->
                MyFansEntity(
                    filter = filter,
                    userId = entry.user.id,
                    earnings = entry.earnings,
                    position = nextPosition + index,
                )
            }
            // A clearing call swaps the filter's rows for this batch, numbered from 0.
            if (clear) {
                database.myFansDao().replaceFansForFilter(filter, mappedFans)
            } else {
                database.myFansDao().insertFans(mappedFans)
            }
        }
    }

    override fun getPagingSource(filter: String): PagingSource<Int, MyFansWithUser> {
        logger.d { "getMyFansPagingSource: filter=$filter" }
        return DaoPagingSource(
            database,
            { database.myFansDao().countByFilter(filter) },
            { startIndex, pageSize ->
                database.myFansDao().getFansPage(
                    filter = filter,
                    startIndex = startIndex,
                    pageSize = pageSize,
                )
            },
            { dto -> dto },
            listOf("my_fans", "users"),
        )
    }

    private suspend fun saveUsers(list: List<UserSummary>) {
        // One timestamp for the whole batch, so every user saved here shares createdAt and
        // lastSeenAt.
        val now = Clock.System.now().toEpochMilliseconds()
        for (user in list) {
            val entity = UserEntity(
                id = user.id,
                humanReadableId = user.humanReadableId,
                name = user.name,
                actionFlow = user.actionFlow.name,
                age = user.age,
                isFollowing = user.isFollowing,
                isFollowedBy = user.isFollowedBy,
                earnings = user.earnings,
                avatarUrl = user.avatar.avatarUrl,
                avatarThumbnailUrl = user.avatar.avatarThumbnailUrl,
                avatarMascotUrl = user.avatar.avatarMascotUrl,
                createdAt = now,
                isOnline = user.isOnline,
                lastSeenAt = now,
                sendButtonFreeTrialRemainingAmount = 0L,
                listensToMyStream = 0L,
                userPlanType = null,
                userPrivilegeId = null,
                gender = user.gender.name,
                boyRoomWatchEarned = null,
                boyRoomDiscountPriceEndAt = null,
            )
            val insertId = database.userDao().insertUser(entity)
            // -1 means the user already exists: keep stored avatars and creation time where the new ones are missing
            if (insertId == -1L) {
                val existing = database.userDao().getUserById(user.id)
                // Blank or whitespace-only avatar URLs count as missing; lastSeenAt and the other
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

/**
 * No stored keys (null) maps to false, so only an explicit hasNoData flag reports an empty list.
 */
private fun Flow<MyFansPagingKeysEntity?>.mapPagingKeysHasNoDataFlow(): Flow<Boolean> =
    map { entity -> entity?.hasNoData == true }
