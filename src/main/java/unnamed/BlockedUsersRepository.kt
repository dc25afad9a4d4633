/*
 * Blocks and unblocks users through a remote data source and mirrors each confirmed change in
 * local storage, while also exposing a paged flow of blocked users. Block and unblock share one
 * pattern: a remote call, a local update only on ApiResult.Success, and false for any other result
 * or for any exception other than coroutine cancellation. Only a successful block also signals the
 * online-users refresher. The paged flow reads from local storage, which a remote mediator fills
 * from the same remote source. Both the paged flow and the work started by clear run in the
 * application-wide scope.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.core.BlockedUsersRemoteMediator
import app.core.BlockedUsersRepository as BlockedUsersRepository2
import app.core.DEFAULT
import app.core.processLog
import app.core.LocalChatSource as BlockedUsersStorage
import app.core.UserSummary
import app.core.LogLevel2
import app.core.OnlineUsersRefresher
import app.core.RemoteDataSource
import app.core.ApiResult
import app.core.TaggedLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex

class BlockedUsersRepository(
    val applicationCoroutineScopeHolder: CoroutineScope,
    val blockedProfileApi: RemoteDataSource,
    val blockedUsersStorage: BlockedUsersStorage,
    private val onlineUsersRefresher: OnlineUsersRefresher
) : BlockedUsersRepository2 {

    companion object

    private val logger = TaggedLogger.DEFAULT.withTag("BlockedUsersRepository")

    private val mutex = Mutex()

    private val pendingRequests = mutableMapOf<String, Deferred<Boolean>>()

    /**
     * Blocks a user remotely and, on success, records the block locally
     */
    override suspend fun block(userId: String): Boolean {
        // The message string is only built when Debug is at or above the logger's minimum
        // severity, so skipped logs cost just the comparison.
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.processLog(LogLevel2.Debug, logger.tag, null, "Blocking user: $userId")
        }

        return try {
            // Any result other than ApiResult.Success is a failure and leaves local storage
            // untouched.
            val response = blockedProfileApi.fetchItem(userId)

            if (response is ApiResult.Success) {
                if (logger.config.minSeverity <= LogLevel2.Debug) {
                    logger.processLog(LogLevel2.Debug, logger.tag, null, "User blocked successfully: $userId")
                }
                // Directly update local storage
                blockedUsersStorage.upsertBlockedProfile(userId)

                // Send signal to online users refresher to trigger refresh
                onlineUsersRefresher.requestRefresh()

                // True only after both the local upsert and the refresh request have returned
                // without throwing.
                true
            } else {
                if (logger.config.minSeverity <= LogLevel2.Error) {
                    logger.processLog(LogLevel2.Error, logger.tag, null, "Failed to block user: $userId")
                }
                false
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this clause must come first;
            // otherwise cancelling the caller would be swallowed and turned into false.
            throw e
        } catch (e: Exception) {
            if (logger.config.minSeverity <= LogLevel2.Error) {
                logger.processLog(LogLevel2.Error, logger.tag, e, "Error blocking user: $userId")
            }
            false
        }
    }

    /**
     * Unblocks a user remotely and, on success, records the change locally
     */
    override suspend fun unblock(userId: String): Boolean {
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.processLog(LogLevel2.Debug, logger.tag, null, "Unblocking user: $userId")
        }


        return try {
            // Unlike block, a successful unblock does not signal the online-users refresher.
            val response = blockedProfileApi.fetchList(userId)

            if (response is ApiResult.Success) {
                if (logger.config.minSeverity <= LogLevel2.Debug) {
                    logger.processLog(LogLevel2.Debug, logger.tag, null, "User unblocked successfully: $userId")
                }
                // Directly update local storage
                blockedUsersStorage.setBlocked(userId, false)
                // The local flag is cleared rather than the row deleted; clear later runs
                // cleanupUnblockedProfiles on storage.
                true
            } else {
                if (logger.config.minSeverity <= LogLevel2.Error) {
                    logger.processLog(LogLevel2.Error, logger.tag, null, "Failed to unblock user: $userId")
                }
                false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (logger.config.minSeverity <= LogLevel2.Error) {
                logger.processLog(LogLevel2.Error, logger.tag, e, "Error unblocking user: $userId")
            }
            false

        }
    }

    /**
     * Launch a refresh of the locally stored blocked users
     * @return a Job that can be used to track the operation
     */
    override fun clear(): Job {
        // Launched in the application scope so the cleanup is not tied to the caller's lifetime;
        // the returned Job lets the caller join or cancel it.
        return applicationCoroutineScopeHolder.launch {
            blockedUsersStorage.cleanupUnblockedProfiles()
        }
    }

    /**
     * Get the flow of paging data for blocked users using Room database as source of truth
     */
    @OptIn(ExperimentalPagingApi::class)
    override val data: Flow<PagingData<UserSummary>> by lazy {
        // Inside lazy, so this runs on the first access only, and every later access returns the
        // same flow.
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.processLog(LogLevel2.Debug, logger.tag, null, "Getting blocked users data (Room-backed)")
        }

        // Pages hold 20 items, the next load starts 5 items before the edge, and at most 200 items
        // stay in memory. cachedIn shares one upstream among all collectors for as long as the
        // application scope lives.
        Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = false,
                maxSize = 200
            ),
            remoteMediator = BlockedUsersRemoteMediator(
                api = blockedProfileApi,
                storage = blockedUsersStorage
            ),
            pagingSourceFactory = { blockedUsersStorage.getBlockedUsersPagingSource() }
        ).flow.cachedIn(applicationCoroutineScopeHolder)
    }

}
