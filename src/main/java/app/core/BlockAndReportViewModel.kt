/*
 * Drives a block-and-report screen through a UI state flow and two one-shot streams, one for
 * report results and one for dismissal. On creation it starts a screenshot capture and subscribes
 * to the repository's reason options. Screen events arrive through handleEvent. A submit waits for
 * the capture job, uploads the report with whatever screenshot file exists, and on success hides
 * the chat, may show a thank-you notification, then emits a result and a dismiss event. The
 * screenshot file is deleted once a submit attempt ends, or on destroy if submitReport was never
 * called.
 */
package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import arrow.core.Either
import io.github.vinceglb.filekit.PlatformFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every coroutine here runs in the supplied coroutineScope, so its lifetime, not this class,
 * bounds capture, upload and cleanup work.
 */
class BlockAndReportViewModel(
        private val repository: BlockRepository,
        private val chatsHubRepository: AuthSession,
        private val inAppNotificationManager: MessageDisplay,
        private val screenshotService: MessageService,
        private val coroutineScope: CoroutineScope,
        private val args: BlockAndReportArgs
) : BaseViewModel() {
    /**
     * Starts with only the title from args; the reason list fills in later from the repository
     * flow.
     */
    private val mutableState = MutableStateFlow(BlockAndReportUiState(title = args.title))
    val uiState = mutableState.asStateFlow()

    /**
     * With replay 0 and no extra buffer, an emission made while nothing collects is dropped, so a
     * result emitted before the screen starts collecting is lost.
     */
    private val mutableResults = MutableSharedFlow<ReportResult>(replay = 0)
    val results = mutableResults.asSharedFlow()

    private val mutableDismissEvents = MutableSharedFlow<Unit>(replay = 0)
    val dismissEvents = mutableDismissEvents.asSharedFlow()

    /**
     * Written through SetScreenshot by the capture job or by outside callers, with the last write
     * winning; cleared to null by cleanupScreenshot.
     */
    private var screenshotFile: PlatformFile? = null
    /**
     * Kept so submitReport can join the capture; each takeScreenshot call replaces it with the
     * newest job.
     */
    private var screenshotJob: Job? = null
    /**
     * Set at the start of every submitReport call, including one that returns early for lack of a
     * reason; onDestroy reads it.
     */
    private var submitted = false

    init {
        // Capture runs concurrently with setup, so screenshotFile stays null until it finishes; a
        // quick submit waits for it before sending.
        takeScreenshot()
        // Each emission replaces the whole reason list, and collection lasts as long as
        // coroutineScope does.
        coroutineScope.launch { repository.reasonOptions.collect { reports -> updateReports(reports) } }
    }

    private fun updateReports(reports: List<ReportReason>) {
        // selectedReason lives in its own field, so a new reason list leaves the current selection
        // in place.
        mutableState.update { state -> state.copy(reasons = reports.map { ReasonItem(it) }) }
    }

    fun handleEvent(event: BlockAndReportState) {
        when (event) {
            is ReasonSelectedEvent -> {
                // Choosing any reason enables the action button; no event here disables it again.
                mutableState.update {
                    it.copy(
                            selectedReason = event.reason,
                            actionButtonState = it.actionButtonState.copy(enabled = true)
                    )
                }
            }
            is SetScreenshot -> {
                // A null path here means the next upload goes without a screenshot.
                screenshotFile = event.path
                logger.d { "Screenshot path set: ${event.path}" }
            }
            is SubmitEvent -> {
                submitReport()
            }
        }
    }

    fun submitReport() {
        submitted = true
        val userId = args.userId
        // Sending needs a selected reason. Otherwise the call returns with the loading flag
        // untouched and no result emitted.
        val reason = uiState.value.selectedReason?.reason ?: return

        logger.d {
            "Submitting report - user: $userId, reason: $reason, source: ${args.source}, has screenshot: ${screenshotFile != null}"
        }

        // Show loading state
        mutableState.update { state ->
            state.copy(actionButtonState = state.actionButtonState.copy(loading = true))
        }

        // Loading is switched on before this coroutine starts, so the button shows it even while
        // the capture is still being awaited.
        coroutineScope.launch {
            try {
                // A capture still running is awaited; a failed one leaves no file, and the report
                // is sent without a screenshot.
                screenshotJob?.join()
                // Right means success and Left carries an error whose message is read below; a
                // null screenshotFile sends the report without a file.
                val result =
                        repository.uploadFile(
                                userId = UserId(userId),
                                reason = reason,
                                file = screenshotFile,
                                reportSource = args.reportSource
                        )

                when (result) {
                    is Either.Right -> {
                        // The success steps run in a new coroutine, so the finally block below,
                        // which deletes the screenshot and clears loading, can run before the
                        // notification and emissions happen.
                        coroutineScope.launch {
                            // Hide the chat thread
                            reportToChatsHub(reason)

                            // No thank-you notification for not-interested reports
                            if (reason.code != "not-interested") {
                                inAppNotificationManager.dispatch(
                                        MessageItem(
                                                id = "report_success",
                                                type = MessageType.Chat(InAppNotificationCategory.BlockAndReport),
                                                title =
                                                        Res.string.thank_you_report
                                                                .toUiText(),
                                                subtitle =
                                                        Res.string.report_success_subtitle
                                                                .toUiText(),
                                                autoDismiss = false
                                        )
                                )
                            } else {
                                logger.d {
                                    "Skipping in-app notification for NOT_INTERESTED"
                                }
                            }

                            // The result is emitted before the dismiss event, so a collector of
                            // both sees the outcome before it is told to close.
                            logger.d {
                                "Report successful - emitting callback with reason: $reason, source: ${args.source}"
                            }
                            // Emit callback with source info
                            mutableResults.emit(
                                    ReportResult.Success(
                                            reportReason = reason,
                                            source = args.source
                                    )
                            )
                            // Dismiss after successful submission
                            mutableDismissEvents.emit(Unit)
                        }
                    }
                    is Either.Left -> {
                        // A null message becomes "Unknown error" in the emitted result.
                        val error = result.value
                        logger.e(error) { "Error submitting report: ${error.message}" }
                        coroutineScope.launch {
                            mutableResults.emit(
                                    ReportResult.Error(
                                            message = error.message ?: "Unknown error"
                                    )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Covers exceptions thrown by the join or by uploadFile itself, turning them into
                // an Error result like a Left does.
                logger.e(e) { "An unexpected error occurred during report submission: ${e.message}" }
                coroutineScope.launch {
                    mutableResults.emit(
                            ReportResult.Error(message = e.message ?: "Unknown error")
                    )
                }
            } finally {
                // Always cleanup and reset loading state
                cleanupScreenshot()
                // Runs after success, Left and exceptions alike, so the button never stays in
                // loading once this coroutine ends.
                mutableState.update { state ->
                    state.copy(actionButtonState = state.actionButtonState.copy(loading = false))
                }
            }
        }
    }

    fun takeScreenshot() {
        logger.d { "Taking screenshot..." }
        // Not awaited here; submitReport joins this job, so a report sent right after the screen
        // opens still picks up the file.
        screenshotJob = coroutineScope.launch {
            try {
                logger.d { "Calling screenshotService.takeScreenshot2()..." }
                val screenshot = screenshotService.takeScreenshot2()
                logger.d { "Screenshot result: $screenshot" }
                // Goes through handleEvent so a captured file takes the same path as one set from
                // outside.
                handleEvent(SetScreenshot(screenshot))
            } catch (e: Exception) {
                logger.w(e) {
                    "Failed to take screenshot: ${e.message}. Report will be sent without screenshot."
                }
                // A null file is recorded here, so a later submitReport sends the report without
                // one.
                handleEvent(SetScreenshot(null))
            }
        }
    }

    // Delete the screenshot unless a report was submitted
    override fun onDestroy() {
        // After any submit call, the file is deleted by the submit's finally block instead.
        if (!submitted) {
            cleanupScreenshot()
        }
    }

    private fun cleanupScreenshot() {
        // The delete coroutine holds its own reference to the file, so clearing the field just
        // below doesn't cancel or change the pending delete.
        screenshotFile?.let { uri ->
            coroutineScope.launch {
                try {
                    screenshotService.deleteScreenshot(uri)
                    logger.d { "Screenshot cleaned up successfully" }
                } catch (e: Exception) {
                    logger.e(e) { "Error cleaning up screenshot: ${e.message}" }
                }
            }
        }
        screenshotFile = null

        // Also cleanup old screenshots as a maintenance task
        coroutineScope.launch {
            try {
                // Launched on every cleanup call, even when there was no current file to delete.
                screenshotService.cleanupOldScreenshots()
            } catch (e: Exception) {
                logger.e(e) { "Error during periodic screenshot cleanup: ${e.message}" }
            }
        }
    }

    private suspend fun reportToChatsHub(reason: ReportReason) {
        // Hide the chat thread unless the reason is not-interested
        if (reason.code != "not-interested") {
            // A null deleteChatId skips hiding; together with the notification check above, a
            // not-interested report neither hides the chat nor shows a thank-you.
            args.deleteChatId?.let { chatId -> chatsHubRepository.ignoreChat(chatId) }
        }
    }
}
