/*
 * Collects per-frame face-detection results during a call into a short session and, when enough
 * frames show a face violation, uploads those frames and files a report against the user's own
 * profile. startAnalysis opens one Session under the mutex and arms a 10-second timeout, and
 * processFrame scores and counts each frame with evaluateFrame. After five frames, or when the
 * timeout calls completeAnalysis, finalizeSession clears the session and returns a snapshot only
 * if at least three violations were recorded among five frames. The snapshot goes to
 * submitIfNeeded in a coroutine on the supplied scope, which uploads evidence and sends the
 * request. analysisActive and uiState expose progress and the last outcome.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import co.touchlab.kermit.Severity.Debug
import co.touchlab.kermit.Severity.Error
import co.touchlab.kermit.Severity.Warn
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import io.github.vinceglb.filekit.PlatformFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SelfReportService(
    private val reportApi: SuspendRepository,
    private val mediaUploadService: MediaUploadService,
    private val personalProfileRepository: PersonalProfileRepository,
    applicationCoroutineScopeHolder: CoroutineScope,
    private val featureFlagsService: RemoteApi,
) : SelfReportHandler {
    private val logger = TaggedLogger.DEFAULT.withTag("SelfReportService")
    private val scope: CoroutineScope = applicationCoroutineScopeHolder
    /**
     * Guarded by mutex; a non-null value means an analysis is open and makes a second
     * startAnalysis a no-op.
     */
    private var session: Session? = null
    /**
     * The pending timeout coroutine; it is replaced on start and cancelled and cleared in
     * finalizeSession.
     */
    private var analysisJob: Job? = null
    private val mutex = Mutex()
    private val analysisActiveState = MutableStateFlow(false)
    override val analysisActive: StateFlow<Boolean> = analysisActiveState.asStateFlow()
    /**
     * Updated with copy, so fields not being written keep their earlier values, for example a
     * lastError left by a previous submission.
     */
    private val _uiState = MutableStateFlow(SelfReportDebugState())
    override val uiState: StateFlow<SelfReportDebugState> = _uiState.asStateFlow()

    /**
     * Read at submission time rather than at start, so it reflects the profile loaded when the
     * report is sent; it is null while no profile is loaded.
     */
    private val personalProfileId: String?
        get() = personalProfileRepository.profileLoading.value.getOrNull()?.id?.value

    override suspend fun startAnalysis(
        type: CallProcessArgs.Type,
        channelId: String,
    ) {
        if (logger.config.level <= Debug) logger.d { "startAnalysis: enabled - ${isSelfReportEnabled()}" }
        // Analysis proceeds only for pro-tier roles whose flag is on; both checks run before the
        // lock is taken.
        if (!isProTierUse().isLeft()) return
        if (!isSelfReportEnabled()) return
        // shouldStart carries the decision out of the lock, so the timeout job is launched without
        // holding the mutex.
        var shouldStart = false
        mutex.withLock {
            if (logger.config.level <= Debug) logger.d { "startAnalysis: session - $session" }
            // A duplicate start while a session is open is ignored, keeping the first call type
            // and channel.
            if (session != null) return@withLock
            session =
                Session(
                    callType = type,
                    channelId = ChannelId(channelId),
                )
            analysisActiveState.value = true
            _uiState.value = SelfReportDebugState(enabled = true)
            shouldStart = true
        }
        if (!shouldStart) return

        analysisJob?.cancel()
        analysisJob =
            scope.launch {
                // If fewer than five frames arrive within 10 seconds, completeAnalysis closes the
                // session, and with framesSeen below five nothing is submitted.
                delay(10_000)
                completeAnalysis()
            }
        if (logger.config.level <= Debug) {
            logger.d {
                "[SELF_REPORT] startAnalysis: type=$type, channelId=$channelId"
            }
        }
    }

    override suspend fun processFrame(
        framePath: String,
        faceCount: Int,
        score1: Float,
        score2: Float,
        frameScore: Float?
    ) {
        if (logger.config.level <= Debug) logger.d { "processFrame: enabled - ${isSelfReportEnabled()}" }
        if (!isProTierUse().isLeft()) return
        if (!isSelfReportEnabled()) return
        val snapshotToSubmit =
            mutex.withLock {
                if (logger.config.level <= Debug) logger.d { "processFrame: session - $session" }
                // These returns leave processFrame entirely, and withLock still releases the mutex
                // on the way out.
                val currentSession = session ?: return
                if (logger.config.level <= Debug) logger.d { "processFrame: isAnalysisActive - ${analysisActiveState.value}" }
                if (!analysisActiveState.value) return
                if (logger.config.level <= Debug) logger.d { "processFrame: framesSeen - ${currentSession.framesSeen}" }
                // Caps counting at FRAME_BUFFER_SIZE; the fifth frame already finalizes and clears
                // the session, so this guards the same limit.
                if (currentSession.framesSeen >= FRAME_BUFFER_SIZE) return

                val decision =
                    evaluateFrame(
                        type = currentSession.callType,
                        faceCount = faceCount,
                        score1 = score1,
                        score2 = score2
                    )
                if (logger.config.level <= Debug) logger.d { "processFrame: decision - $decision" }
                val violation = decision?.let {
                    FrameViolation(
                        framePath = framePath,
                        reasonOption = it.reasonOption,
                        scoreCount = it.scoreCount,
                    )
                }
                if (logger.config.level <= Debug) logger.d { "processFrame: violation - $violation" }

                // Every evaluated frame counts whether or not it violates, so the submit rule
                // weighs violations against all frames seen.
                currentSession.framesSeen += 1
                if (violation != null) {
                    currentSession.violations += violation
                    _uiState.value = _uiState.value.copy(
                        enabled = true,
                        framesSeen = currentSession.framesSeen,
                        violationFrames = currentSession.violations.size,
                        lastViolationReason = violation.reasonOption,
                        lastScore = violation.scoreCount,
                    )
                } else {
                    _uiState.value = _uiState.value.copy(
                        enabled = true,
                        framesSeen = currentSession.framesSeen,
                        violationFrames = currentSession.violations.size,
                    )
                }

                // Example: frames one to four return null here, and frame five finalizes and
                // yields a snapshot if three or more of them violated.
                if (currentSession.framesSeen < FRAME_BUFFER_SIZE) return@withLock null
                finalizeSession(currentSession)
            }
        if (logger.config.level <= Debug) logger.d { "processFrame: snapshotToSubmit - $snapshotToSubmit" }
        // Submission runs in its own coroutine on scope after the lock is released, so uploads do
        // not hold up later frames or starts.
        snapshotToSubmit?.let { scope.launch { submitIfNeeded(it) } }
    }

    override suspend fun completeAnalysis() {
        // Eligibility is checked before locking, but the session is finalized either way, so an
        // open session is closed even when submission is not allowed.
        val submitAllowed = isProTierUse().isLeft() && isSelfReportEnabled()

        val snapshotToSubmit =
            mutex.withLock {
                val currentSession = session
                // With no session, only the active flag and the enabled state are reset, for
                // example when called without a prior start or after processFrame already
                // finalized.
                if (currentSession == null) {
                    analysisActiveState.value = false
                    _uiState.value = _uiState.value.copy(enabled = false)
                    return@withLock null
                }
                finalizeSession(currentSession)
            }

        if (submitAllowed) snapshotToSubmit?.let { scope.launch { submitIfNeeded(it) } }
    }

    /**
     * Called with the mutex held; it clears the session and the timeout, so the next startAnalysis
     * can open a new session.
     */
    private fun finalizeSession(currentSession: Session): SubmissionSnapshot? {
        analysisJob?.cancel()
        analysisJob = null
        session = null
        analysisActiveState.value = false

        // Example: five frames with three violations submit, while five frames with two
        // violations, or four violating frames cut off by the timeout, do not.
        val shouldSubmit = currentSession.framesSeen >= FRAME_BUFFER_SIZE &&
                currentSession.violations.size >= 3
        _uiState.value = _uiState.value.copy(
            enabled = false,
            framesSeen = currentSession.framesSeen,
            violationFrames = currentSession.violations.size,
            submitted = false,
            lastError = null,
        )
        if (logger.config.level <= Debug) {
            logger.d {
                "[SELF_REPORT] finalize: " +
                        "framesSeen=${currentSession.framesSeen}, " +
                        "violations=${currentSession.violations.size}, " +
                        "shouldSubmit=$shouldSubmit"
            }
        }
        return if (shouldSubmit) {
            // toList copies the violations, so the snapshot no longer depends on the mutable
            // session list.
            SubmissionSnapshot(
                callType = currentSession.callType,
                channelId = currentSession.channelId,
                violations = currentSession.violations.toList(),
            )
        } else {
            null
        }
    }

    private suspend fun isSelfReportEnabled(): Boolean {
        // Without a loaded profile self-report counts as off; otherwise each role reads its own
        // flag from featureFlagsService.login(), which is called on every check.
        val role = personalProfileRepository.profileLoading.value.getOrNull()?.role ?: return false
        return when (role) {
            is AccountRole.ParentRole -> featureFlagsService.login().streamerEnabled
            is AccountRole.MatchMode -> featureFlagsService.login().userEnabled
            AccountRole.NoAccessState -> false
        }
    }

    private suspend fun submitIfNeeded(snapshotToSubmit: SubmissionSnapshot) {
        if (logger.config.level <= Debug) logger.d { "submitIfNeeded: snapshotToSubmit - $snapshotToSubmit" }
        // Read when this coroutine runs, so a profile unloaded since finalization skips the report
        // and sets lastError.
        val reportedProfileId = personalProfileId
        if (reportedProfileId == null) {
            if (logger.config.level <= Warn) logger.w { "[SELF_REPORT] submit skipped: no personal profile id available" }
            _uiState.value = _uiState.value.copy(
                lastError = "no_profile_id"
            )
            return
        }

        val hasSeveralFaces = snapshotToSubmit.violations.any { it.reasonOption == F_REPORT_SEVERAL_FACES }
        val hasNoFace = snapshotToSubmit.violations.any { it.reasonOption == F_REPORT_NO_FACE }
        // Several-faces takes priority: a snapshot with even one several-faces frame is reported
        // as several-faces, otherwise as no-face.
        val reason =
            when {
                hasSeveralFaces -> F_REPORT_SEVERAL_FACES
                hasNoFace -> F_REPORT_NO_FACE
                else -> F_REPORT_NO_FACE
            }

        // Each violating frame is read from its path as an image and uploaded; a failed read or
        // upload drops only that frame and sets lastError, so the report goes out with the frames
        // that succeeded.
        val evidences =
            snapshotToSubmit.violations.mapNotNull { violation ->
                runCatching {
                    val file = PlatformFile(violation.framePath)
                    val item =
                        readMedia(
                            file = file, type = MediaType.IMAGE,
                        )
                    // A Left from loadItem is turned into an exception so that runCatching handles
                    // it together with read failures.
                    mediaUploadService.loadItem(item).fold(
                        ifLeft = { throw IllegalStateException("uploadReportUnsafe failed: $it") },
                        ifRight = { result ->
                            CreateSelfReportEvidence(
                                mediaId = result.mediaId,
                                scoreCount = violation.scoreCount,
                            )
                        },
                    )
                }.onFailure { error ->
                    if (logger.config.level <= Error) logger.e(error) { "[SELF_REPORT] evidence upload failed: path=${violation.framePath}" }
                    _uiState.value = _uiState.value.copy(
                        lastError = "evidence_upload_failed",
                    )
                }.getOrNull()

            }
        // When every upload failed there is nothing to attach, so no report is sent.
        if (evidences.isEmpty()) {
            if (logger.config.level <= Warn) logger.w { "[SELF_REPORT] submit skipped: no evidences uploaded" }
            _uiState.value = _uiState.value.copy(
                lastError = "no_evidences",
            )
            return
        }

        val request =
            CreateSelfReportRequest(
                reportedProfileId = reportedProfileId,
                reasonOption = reason,
                reportSource = snapshotToSubmit.callType.toReportCallType(),
                evidences = evidences,
            )
        // A failed save leaves submitted false, as set by finalizeSession, and records
        // report_self_failed.
        runCatching {
            logger.d { "reportSelf" }
            reportApi.save(request)
        }.onSuccess {
            if (logger.config.level <= Debug) logger.d {
                "[SELF_REPORT] submitted: reportedProfileId=$reportedProfileId, evidences=${evidences.size}, reason=$reason"
            }
            // Success clears lastError, which also hides an evidence_upload_failed left by a
            // partial upload failure.
            _uiState.value = _uiState.value.copy(
                submitted = true,
                lastError = null,
            )
        }.onFailure { error ->
            if (logger.config.level <= Error) logger.e(error) { "[SELF_REPORT] reportSelf failed" }
            _uiState.value = _uiState.value.copy(
                lastError = "report_self_failed",
            )
        }
    }

    /** Left while the loaded role uses pro features (real calls); only then are frames analysed. */
    private fun isProTierUse(): Either<AccountRole, AccountRole> {
        // With no loaded profile the role falls back to AccountRole.None, and its permissions
        // decide the result.
        val role = personalProfileRepository.profileLoading.value.getOrNull()?.role ?: AccountRole.None
        return if (role.permissions.contains(Permission.UseProFeatures)) role.left() else role.right()
    }

    /**
     * Maps the session's call type to the reportSource value sent with the request.
     */
    private fun CallProcessArgs.Type.toReportCallType(): ReportSource =
        when (this) {
            CallProcessArgs.Type.Public -> ReportSource.CALL_PUBLIC
            CallProcessArgs.Type.Private -> ReportSource.CALL_PRIVATE
        }

    /**
     * Mutable state of one analysis, read and changed only while the mutex is held.
     */
    private data class Session(
        val callType: CallProcessArgs.Type,
        val channelId: ChannelId,
        var framesSeen: Int = 0,
        val violations: MutableList<FrameViolation> = mutableListOf(),
    )

    private data class FrameViolation(
        val framePath: String,
        val reasonOption: String,
        val scoreCount: Double,
    )

    /**
     * Immutable copy handed out of the lock, so submission reads no shared session state.
     */
    private data class SubmissionSnapshot(
        val callType: CallProcessArgs.Type,
        val channelId: ChannelId,
        val violations: List<FrameViolation>,
    )

    private companion object {
        /**
         * Frames per session; reaching this count makes processFrame finalize.
         */
        const val FRAME_BUFFER_SIZE = 5

        const val F_REPORT_SEVERAL_FACES = "several-faces"
        const val F_REPORT_NO_FACE = "no-face"

        /**
         * Several-faces needs 0.9, while no-face needs 0.7 or 0.9 depending on the call type.
         */
        const val MULTI_FACE_SCORE_THRESHOLD = 0.9f
        const val NO_FACE_SCORE_LOW_THRESHOLD = 0.7f
        const val NO_FACE_SCORE_HIGH_THRESHOLD = 0.9f

        data class ViolationDecision(
            val reasonOption: String,
            val scoreCount: Double,
        )

        private fun evaluateFrame(
            type: CallProcessArgs.Type,
            faceCount: Int,
            score1: Float,
            score2: Float,
        ): ViolationDecision? {
            val clampedScoreOne = score1.coerceIn(0f, 1f)
            val clampedScoreTwo = score2.coerceIn(0f, 1f)

            /**
             * Any detected face makes noFaceScore zero; with none it is one minus score1, so
             * score1 0.2 gives 0.8, a violation under the 0.7 threshold but not under 0.9.
             */
            val noFaceScore = if (faceCount > 0) 0f else (1f - clampedScoreOne).coerceIn(0f, 1f)
            /**
             * Two or more detected faces force 1.0; otherwise score2 alone decides, so 0.95 counts
             * as several faces.
             */
            val severalFacesScore =
                maxOf(
                    clampedScoreTwo,
                    if (faceCount >= 2) 1f else 0f,
                )

            // The call type decides how high the no-face score has to be to count as a violation.
            val minScore =
                if (type.usesLowNoFaceThreshold) NO_FACE_SCORE_LOW_THRESHOLD else NO_FACE_SCORE_HIGH_THRESHOLD
            /**
             * Checked first, so a frame that meets both reasons is recorded as several-faces.
             */
            if (severalFacesScore >= MULTI_FACE_SCORE_THRESHOLD) {
                return ViolationDecision(
                    reasonOption = F_REPORT_SEVERAL_FACES,
                    scoreCount = severalFacesScore.toDouble(),
                )
            }
            if (noFaceScore >= minScore) {
                return ViolationDecision(
                    reasonOption = F_REPORT_NO_FACE,
                    scoreCount = noFaceScore.toDouble(),
                )
            }
            return null
        }
    }
}
