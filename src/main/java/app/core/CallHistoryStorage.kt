package app.core

import androidx.paging.PagingSource
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.CallHistoryEntity
import com.sytevel.feature.db.model.CallHistoryPagingKeysEntity
import com.sytevel.feature.db.model.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.time.Clock

/**
 * Keeps call history, the users those calls refer to, and the paging keys in one Room database,
 * with each suspend method switching to Dispatchers.IO itself except upsertUsers.
 */
class CallHistoryStorage(
    private val database: LolaRoomDatabase
): CallHistoryLocalStore {

    override fun observePagingKeys(): Flow<Boolean> {
        val flow: Flow<CallHistoryPagingKeysEntity?> = database
            .callHistoryPagingKeysDao()
            .observeKeys()

        // No stored keys row emits false, so "no data" is reported only once a keys entity saying
        // so has been saved.
        return flow.map { entity ->
            entity?.hasNoData ?: false
        }
    }

    /**
     * The explicit return makes the block yield Unit whatever insertKeys returns.
     */
    override suspend fun savePagingKeys(keys: PagingKeys) = withContext(Dispatchers.IO) {
        database.callHistoryPagingKeysDao().insertKeys(
            CallHistoryPagingKeysMapper.toEntity(keys)
        )
        return@withContext
    }

    /**
     * Yields null when nothing has been saved yet.
     */
    override suspend fun getPagingKeys(): PagingKeys? = withContext(Dispatchers.IO) {
        database.callHistoryPagingKeysDao().getAllKeys()?.let { entity ->
            CallHistoryPagingKeysMapper.toPagingKeys(entity)
        }
    }

    private val logger = TaggedLogger.DEFAULT.withTag("CallHistoryStorage")

    /**
     * Users are written before calls so that each stored call can be joined to its user when
     * paged. When clear is false, rows are appended after the existing ones.
     */
    override suspend fun upsertCallHistory(entries: List<CallHistoryEntry>, clear: Boolean): Unit = withContext(Dispatchers.IO) {
        val tag = logger.tag
        // The check skips building the message string when Debug logging is off.
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.processLog(LogSeverity.Debug, tag, null, "upsertCallHistory: size=${entries.size} clear=$clear")
        }
        upsertUsers(entries.map { it.user })

        val dao = database.callHistoryDao()

        when {
            entries.isEmpty() -> {
                // An empty list with clear false leaves stored calls untouched, and an empty list
                // with clear true empties the table.
                if (clear) dao.deleteAll()
            }

            else -> {
                // Compute the starting rowPos:
                // if clearing, fresh start at 0; else continue after current max rowPos
                val start = if (clear) 0L else ((dao.getCallCount() ?: -1L) + 1L)

                // Positions follow list order from start, so with clear set three entries get
                // positions 0, 1 and 2.
                val callEntities = entries.mapIndexed { index, entry ->
                    CallHistoryEntity(
                        callId = entry.id.value,
                        userId = entry.user.id.value,
                        callType = entry.type,
                        duration = entry.duration.value.toLong(),
                        position = start + index
                    )
                }

                // Clearing swaps the whole table through replaceAll instead of deleting and then
                // inserting separately.
                if (clear) dao.replaceAll(callEntities) else dao.insertCalls(callEntities)
            }
        }
    }

    /**
     * The id of the first missed call in the stored list, or null. Emits again whenever the stored
     * calls change.
     */
    fun observeFirstMissedCallId(): Flow<String?> =
        database.invalidationTracker.createFlow("call_history").map {
            // Each change to call_history re-reads every stored call and scans them in the order
            // getAllCalls returns. Call types are compared as enum names, because the entity
            // stores the type's name.
            database.callHistoryDao().getAllCalls().firstOrNull { call -> call.callType == CallType.Missed.name }?.callId
        }

    override fun getCallHistoryPagingSource(): PagingSource<Int, CallHistoryWithUser> {
        val tag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.processLog(LogSeverity.Debug, tag, null, "getCallHistoryPagingSource")
        }
        // The count comes from call rows alone, while pagedLoad can drop calls whose user row is
        // missing. A page can therefore hold fewer rows than pageSize.
        return RoomPagingSource(
            database = database,
            count = {
                database.callHistoryDao().getCallCount().toInt()
            },
            pagedLoad = { pageSize, offset ->
                // A call whose user row is gone is skipped.
                database.callHistoryDao().getCallPage(pageSize, offset).mapNotNull { call ->
                    database.userDao().getUserById(call.userId)?.let { user -> CallHistoryWithUser(call, user) }
                }
            },
            mapper = { row -> row },
            tables = listOf("call_history", "users")
        )
    }

    /**
     * Inserts the given users. A user that is already cached is updated instead,
     * keeping the cached values of the fields merged below.
     */
    suspend fun upsertUsers(users: List<UserSummary>) {
        // All users in one batch share this timestamp for createdAt and updatedAt.
        val now = Clock.System.now().toEpochMilliseconds()
        val userDao = database.userDao()

        // Fields a summary lacks, such as follower counts, bio and location, start as zero or null
        // here. For a user already stored, the merge below keeps the stored values instead.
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
                createdAt = now,
                online = user.isOnline,
                updatedAt = now,
                following = 0L,
                followers = 0L,
                bio = null,
                location = null,
                gender = user.gender.name,
                sexualPreference = null,
                interests = null
            )

            // Try to insert. If the user already exists (-1), update it, preferring the cached values of these fields.
            val rowId = userDao.insertUser(entity)
            if (rowId == -1L) {
                // The row is read again because the insert returned only a row id.
                val existing = userDao.getUserById(user.id.value)
                // A null existing row falls back to the new entity. Fields not merged here, such
                // as name, avatar and online, always take the new values.
                userDao.updateUser(
                    entity.copy(
                        isFollowing = existing?.isFollowing ?: entity.isFollowing,
                        isFollowedBy = existing?.isFollowedBy ?: entity.isFollowedBy,
                        earnings = existing?.earnings ?: entity.earnings,
                        following = existing?.following ?: entity.following,
                        followers = existing?.followers ?: entity.followers,
                        createdAt = existing?.createdAt ?: entity.createdAt,
                        bio = existing?.bio ?: entity.bio,
                        location = existing?.location ?: entity.location,
                        interests = existing?.interests ?: entity.interests,
                    )
                )
            }
        }
    }

}
