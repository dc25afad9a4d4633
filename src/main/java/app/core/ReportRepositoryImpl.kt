/*
 * Sends user reports and keeps a list of report reasons. Reason options come from the storage's
 * event flow. A null emission launches refresh() on the application scope, and non-null values are
 * mapped into a StateFlow of ReportReason lists. refresh() loads options from reportApi and sends
 * them to that storage. uploadFile() runs these steps in order: screenshot upload, the report API
 * call, an online-users refresh, a local block and a moderation event. It stops at the first
 * failure and returns an Exception as Either.Left.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaType
import app.core.BlockedUsersRepository as BlockedUsersRepository2
import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.raise.either
import io.github.vinceglb.filekit.PlatformFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReportRepositoryImpl(
    private val reportApi: SuspendRepository,
    private val mediaUploadService: MediaUploadService,
    private val reportReasonOptionsStorage: EventSource,
    private val onlineUsersRefresher: OnlineUsersRefresher,
    private val blockedUsersStorage: BlockedUsersRepository2,
    applicationCoroutineScopeHolder: ApplicationCoroutineScopeHolder,
) : BlockRepository {
    private val logger = TaggedLogger.DEFAULT.withTag("ReportRepository")
    /**
     * Work launched here is not tied to the caller's coroutine, so storage writes and the refresh
     * triggered by a null emission can keep running after the caller has returned.
     */
    private val coroutineScope: CoroutineScope = applicationCoroutineScopeHolder.scope
    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the value, and a value emitted with no subscribers is dropped.
     */
    private val mutableEvents = MutableSharedFlow<ModerationAction>()
    override val events: SharedFlow<ModerationAction> = mutableEvents.asSharedFlow()

    // Helper flow that filters out null values automatically once data is loaded
    private val filteredReasonOptions = reportReasonOptionsStorage.events
        .onEach { savedOptions ->
            if (savedOptions == null) {
                // Checking the level first means the message string is only built when Debug
                // logging is enabled.
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(
                        LogLevel.Debug,
                        logger.tag,
                        null,
                        "No cached report reason options found. Triggering initial refresh."
                    )
                }
                // Launched instead of awaited, so the flow is not held up by the network call.
                // Every null emission starts another refresh.
                coroutineScope.launch { refresh() }
            }
        }
        .filterNotNull()

    /**
     * Storage is collected only while someone subscribes, and collection stops 5000 ms after the
     * last subscriber leaves. Subscribers see an empty list until the first non-null options
     * arrive.
     */
    override val reasonOptions: StateFlow<List<ReportReason>> = filteredReasonOptions
        .map { it.toReasonList() }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000), emptyList())

    override suspend fun refresh() {
        if (logger.config.minLevel <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug,
                logger.tag,
                null,
                "Attempting to refresh report reason options from remote"
            )
        }

        // A failure is only logged. refresh() neither throws nor returns a status, so callers
        // cannot tell whether it worked.
        when (val result = reportApi.loadAll()) {
            is ApiResult.Success -> {
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(
                        LogLevel.Debug,
                        logger.tag,
                        null,
                        "Successfully fetched new report reason options. Saving to datastore"
                    )
                }
                // Saved on the application scope without awaiting the write
                coroutineScope.launch {
                    // Because this write is launched, refresh() can return before it finishes, and
                    // reasonOptions updates later.
                    reportReasonOptionsStorage.send(result.data)
                }
            }

            is ApiResult.Failure -> {
                if (logger.config.minLevel <= LogLevel.Error) {
                    logger.log(LogLevel.Error, logger.tag, null, "Failed to refresh report reason options: ${result.errorMessage()}")
                }
            }
        }
    }

    override suspend fun uploadFile(
        userId: UserId,
        reason: ReportReason,
        file: PlatformFile?,
        reportSource: ReportSource
    ): Either<Exception, Unit> {
        if (logger.config.minLevel <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug,
                logger.tag,
                null,
                "Reporting user: $userId, reason: $reason, reportSource: $reportSource"
            )
        }

        // Each raise inside this block ends it with Left, and the steps after it do not run.
        return either {
            // Read the screenshot and upload it; without one the report carries no media id
            val uploadedMedia = file?.let {
                // A Left from the upload becomes the raised error, with the cause added to the
                // message. A null file skips the upload, so screenshotMediaId is null.
                mediaUploadService.loadItem(it.readMedia(MediaType.IMAGE)).getOrElse { throwable ->
                    raise(Exception("Screenshot upload failed: $throwable"))
                }
            }

            // API report call
            val request = ReportRequest(
                targetId = userId.value,
                reason = reason.toReportReasonOption(),
                screenshotMediaId = uploadedMedia?.mediaId,
                reportSource = reportSource,
            )

            val apiResult = reportApi.delete(request)
            if (apiResult !is ApiResult.Success) {
                // Any other non-success result leaves errorMessage null, so the message reads "API
                // report call failed: null".
                val errorMessage = when (apiResult) {
                    is ApiResult.Failure.Thrown -> apiResult.exception.toString()
                    is ApiResult.Failure.Error -> apiResult.message
                    else -> null
                }
                raise(Exception("API report call failed: $errorMessage"))
            }

            // This is reached only after the report call succeeded.
            onlineUsersRefresher.refresh()

            // Users reported as "not interested" are not blocked locally
            if (reason.id != "not-interested") {
                // Only the exact id "not-interested" skips the block. Every other reason blocks
                // the user locally.
                blockedUsersStorage.block(userId.value)
            } else {
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(
                        LogLevel.Debug,
                        logger.tag,
                        null,
                        "Skipping local block for NOT_INTERESTED reason for user: $userId"
                    )
                }
            }

            // Emit success
            mutableEvents.emit(ModerationAction.UserBlockedOrReported(userId, reason))
        }
    }
}
