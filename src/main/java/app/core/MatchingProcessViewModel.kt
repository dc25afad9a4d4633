/*
 * Drives the screen between finding a match and opening a call. It builds the first UI state from
 * the navigation args, joins or plays the match depending on the match type, and ends by emitting
 * a navigation event: open a call, open a recorded-video call, restart matching, close matching or
 * open the shop. handleEvent is the entry point. JoinChannel leads either to joinChannel and then
 * awaitRemoteUserJoin, or to handleSimpleActorJoin and then subscribeToVideoEvents. Failures and
 * timeouts on these paths mostly end in restartMatching. matchingJob holds the overall connect
 * timeout, and isEnding keeps the call navigation to a single emission.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.call.navigation.CallProcessVideoArgs
import arrow.fx.coroutines.await.awaitAll
import co.touchlab.kermit.Severity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.inject
import kotlin.time.Duration.Companion.seconds

/**
 * Holds the args of one match attempt for its whole lifetime. Every restart or close is sent to
 * the UI as a navigation event rather than done here.
 */
class MatchingProcessViewModel(
    internal val callProcessArgs: CallProcessArgs,
    private val personalProfileRepository: PersonalProfileRepository,
    private val generalAppSettingsService: AppSettingsStore,
    private val videoPlayerWrapper: VideoPlayer
) : BaseViewModel() {

    /**
     * These four are resolved lazily through Koin on first use. callManager is used to accept,
     * check and end the call, and callRepository to set the match type, join the channel and
     * toggle camera and face detection.
     */
    private val callManager: CallService by inject()
    private val callRepository: AgoraService by inject()
    internal val matchLogger: Matcher by inject()
    private val videoSession: AppLifecycleService by inject()

    /**
     * Set by the first of endCallNow or subscribeToVideoEvents to navigate and never reset, so at
     * most one of Call or CallVideo is emitted through these two paths.
     */
    private var isEnding = false

    /**
     * Reads the settings' current value on each access, so each timeout uses the settings in force
     * at the moment it starts.
     */
    private val appSettings: Profile
        get() = generalAppSettingsService.state.value

    /**
     * Carries one-shot navigation events to the screen, unlike _uiState, which holds the latest
     * render state.
     */
    private val stateHolder = EventChannel<MatchingNavigation>()
    val eventFlow = stateHolder.asEventFlow()
    /**
     * The connect timeout started in init. Stopping, restarting, opening the call and a started
     * video all cancel it; it stays null when fakeAcceptPrice is set.
     */
    private var matchingJob: Job? = null
    /**
     * Read through .value in the role checks, so each check uses the profile loaded at that
     * moment. An unloaded or failed profile gives a null role and therefore no permission.
     */
    private val personalProfileState = personalProfileRepository.profileState()

    /**
     * Built from the args plus the profile value at construction. If no profile is loaded yet,
     * balance starts at 0 until init's collector updates it. Username X with age 25 shows as "X,
     * 25". Only the first story is used, and a gender other than MALE or FEMALE gets no icon.
     */
    private val _uiState = MutableStateFlow(
        MatchingProcessConnectingUiState(
            balance = personalProfileRepository.profileState().value.getOrNull()?.balance?.value ?: 0,
            nameWithAge = "${callProcessArgs.username}, ${callProcessArgs.age}".ofText(),
            avatar = callProcessArgs.avatar.value,
            storyPreviewUrl = callProcessArgs.stories.firstOrNull()?.previewUrl?.let(::MediaUrl),
            storyUrl = callProcessArgs.stories.firstOrNull()?.videoUrl?.let(::MediaUrl),
            genderIcon = when (callProcessArgs.gender) {
                Gender.MALE -> with(GenderMaleIcons) { IconScope.getGenderMale() }
                Gender.FEMALE -> IconSet.GenderFemale
                else -> null
            },
            connectingPhase = resolveInitialPhase()
        )
    )
    val uiState = _uiState.asStateFlow()

    /** The screen state for the collectors that write it (StateUpdateCollector). */
    internal val mutableUiState: MutableStateFlow<MatchingProcessConnectingUiState> get() = _uiState

    /**
     * The match type is checked first, so USER_WITH_SIMPLE_ACTOR starts in Connecting even for a
     * user allowed to see the accepting phase. Any other type starts in Accepting only with that
     * permission.
     */
    private fun resolveInitialPhase(): ConnectingPhase =
        when {
            callProcessArgs.matchType == MatchType.USER_WITH_SIMPLE_ACTOR -> ConnectingPhase.Connecting.INSTANCE
            isViewAcceptingPhase() -> ConnectingPhase.Accepting.INSTANCE
            else -> ConnectingPhase.Connecting.INSTANCE
        }

    init {
        // Starts fetching the first story's video, its preview and the match's avatar ahead of
        // display; nothing happens without stories.
        callProcessArgs.stories.firstOrNull()?.apply {
            StoryVideoPrefetcher.scheduleWork(
                url = videoUrl,
                coverUrl = previewUrl,
                nextCoverUrl = callProcessArgs.avatar.value
            )
        }

        scope.launch {
            // Failed profile results are dropped by getOrNull, so the balance keeps its last good
            // value instead of resetting.
            personalProfileRepository.profileState().mapNotNull { it.getOrNull() }.collect { profile ->
                _uiState.update { it.copy(balance = profile.balance.value) }
            }
        }

        // Gives up on this match when nobody connects within the configured timeout
        if (callProcessArgs.fakeAcceptPrice == null) {
            matchingJob = scope.launch {
                // The setting is taken as whole seconds, so a value of 30 restarts matching 30
                // seconds after the view model is created unless the job is cancelled first.
                delay(appSettings.userJoinTimeout.seconds)
                // Skips the restart when cancellation raced the end of the delay.
                if (!isActive) return@launch
                restartMatching(
                    userWhoLeftTheChat = callProcessArgs.username.value,
                    event = ClientReasonKey.ConnectingMatchEvent.UserJoinTimeout
                )
            }
        }

        scope.launch {
            // Any Ended call event restarts matching without ending the call again; other call
            // states are ignored.
            callManager.callEvents().collect { event ->
                when (event) {
                    is CallState.Ended ->
                        restartMatchingWithDelay(
                            userWhoLeftTheChat = callProcessArgs.username.value,
                            event = ClientReasonKey.ConnectingMatchEvent.ErrorAgora("user_offline_exit")
                        )

                    else -> {}
                }
            }
        }

        scope.launch {
            // The screen turning off closes matching as if the app went to the background.
            videoSession.screenOn.collect(FlagStateCollector(this@MatchingProcessViewModel))
        }
    }

    /**
     * Ends the call only if the call manager still reports it active. Both the check and the end
     * are wrapped so that neither can throw into stopMatching or restartMatching, which must still
     * emit their navigation afterwards.
     */
    internal suspend fun endCall(event: ClientReasonKey) {
        val callId = callProcessArgs.callId
        // A failing check counts as inactive, so the call is left alone and the end is skipped.
        val callActive = runCatching { callManager.isCallActive(callId) }
            .onFailure { error ->
                if (logger.config.minSeverity <= Severity.Error) {
                    logger.write(
                        Severity.Error,
                        logger.tag,
                        error,
                        "Failed to verify active call state before ending: $callId"
                    )
                }
            }
            .getOrDefault(false)
        if (!callActive) {
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.write(
                    Severity.Debug,
                    logger.tag,
                    null,
                    "Skipping callManager.endCall: call $callId already ended"
                )
            }
            return
        }
        // An end failure is only logged; the caller goes on to navigate either way.
        runCatching {
            callManager.endCall(callId, EndCallReason.UnknownEndCallReason, event)
        }.onFailure { error ->
            if (logger.config.minSeverity <= Severity.Error) {
                logger.write(Severity.Error, logger.tag, error, "Failed to end call: $callId")
            }
        }
    }

    /**
     * Handles the user closing the screen. It cancels the timeout, stops the player, turns the
     * camera and face detection back on, ends the call, then emits CloseMatching.
     */
    internal fun stopMatching(event: ClientReasonKey) {
        scope.launch {
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.write(Severity.Debug, logger.tag, null, "Ending matching process")
            }
            matchingJob?.cancel()
            videoPlayerWrapper.stop()

            // Any exception from re-enabling the camera is dropped so the call is still ended.
            runCatching {
                callRepository?.apply {
                    enableFaceDetection(true)
                    setCameraEnabled(true)
                }
            }

            // Suspends until endCall returns, so CloseMatching is sent only after the end attempt.
            awaitAll {
                endCall(event)
            }

            stateHolder.setValue(MatchingNavigation.CloseMatching)
        }
    }

    /**
     * Runs once a remote video is ready. The isEnding guard lets only the first caller navigate,
     * and the connect timeout is cancelled so it cannot restart matching under the open call.
     */
    private fun endCallNow() {
        if (isEnding) return
        isEnding = true

        matchingJob?.cancel()

        // Copies the current args into the call screen's args, with the type set to Public and one
        // argument passed as null.
        stateHolder.setValue(
            MatchingNavigation.Call(
                CallProcessArgs(
                    callProcessArgs.callId,
                    callProcessArgs.channelId,
                    callProcessArgs.userId,
                    callProcessArgs.humanReadableId,
                    CallProcessArgs.Type.Public,
                    callProcessArgs.username,
                    callProcessArgs.avatar,
                    callProcessArgs.age,
                    callProcessArgs.gender,
                    callProcessArgs.chatId,
                    callProcessArgs.balance,
                    callProcessArgs.agoraToken,
                    null,
                    callProcessArgs.stories,
                    callProcessArgs.matchType
                )
            )
        )
    }

    /**
     * Maps each screen event to an action. JoinChannel is routed by match type, and a null match
     * type takes the full channel join.
     */
    fun handleEvent(event: MatchingProcessEvent) {
        when (event) {
            MatchingProcessEvent.OnCloseMatchingClick -> stopMatching(ClientReasonKey.ConnectingMatchEvent.ClickCloseMatching)

            is MatchingProcessEvent.JoinChannel ->
                when (callProcessArgs.matchType) {
                    MatchType.USER_WITH_SIMPLE_ACTOR -> handleSimpleActorJoin(event)
                    MatchType.USER_WITH_STREAMER,
                    MatchType.USER_WITH_AGORA_ACTOR,
                    null -> joinChannel(event)
                    // USER_WITH_USER joins are only logged; in this branch nothing is joined or
                    // accepted.
                    MatchType.USER_WITH_USER ->
                        if (logger.config.minSeverity <= Severity.Debug) {
                            logger.write(Severity.Debug, logger.tag,
                                null,
                                "JoinChannel ignored: matchType=USER_WITH_USER"
                            )
                        }
                }

            is MatchingProcessEvent.StoryProgressChanged -> {
                // The preview image is hidden once playback reports a position above 0; a report
                // of 0 leaves it shown.
                if (event.currentTime > 0L) {
                    _uiState.update {
                        it.copy(
                            showStoryPreview = false,
                        )
                    }
                }
            }

            // Cancelling a fake accept restarts without naming a user who left.
            MatchingProcessEvent.ClickCancel ->
                restartMatching(
                    userWhoLeftTheChat = null,
                    event = ClientReasonKey.ConnectingMatchEvent.FakeAcceptCancel
                )

            MatchingProcessEvent.ClickGetCoins -> {
                stateHolder.setValue(MatchingNavigation.NavigateToShop)
            }
        }
    }

    /**
     * Shared exit for failures and timeouts. It tears down like stopMatching, ends the call only
     * when stopCall is true, then emits RestartMatching with the user who left, or null.
     */
    fun restartMatching(
        userWhoLeftTheChat: String? = null,
        stopCall: Boolean = true,
        event: ClientReasonKey
    ) {
        scope.launch {
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.write(Severity.Debug, logger.tag,
                    null,
                    "Restarting matching process. userWhoLeftTheChat=$userWhoLeftTheChat"
                )
            }
            matchingJob?.cancel()

            videoPlayerWrapper.stop()

            runCatching {
                callRepository?.apply {
                    enableFaceDetection(true)
                    setCameraEnabled(true)
                }
            }

            awaitAll {
                if (stopCall) endCall(event)
            }

            stateHolder.setValue(
                MatchingNavigation.RestartMatching(
                    userWhoLeftTheChat = userWhoLeftTheChat,
                )
            )
        }
    }

    /**
     * USER_WITH_USER matches wait 4 seconds before restarting and other types restart at once.
     * stopCall is false because this follows a call that already reported Ended.
     */
    private fun restartMatchingWithDelay(userWhoLeftTheChat: String?, event: ClientReasonKey) {
        scope.launch {
            if (callProcessArgs.matchType == MatchType.USER_WITH_USER) {
                delay(4.seconds)
            }
            restartMatching(userWhoLeftTheChat, false, event)
        }
    }

    /**
     * Full join path on the IO dispatcher: set the match type, accept the call, configure the
     * camera and wait for the channel connection. Once connected it hands off to
     * awaitRemoteUserJoin, and any failure on the way restarts matching naming the matched user.
     */
    fun joinChannel(event: MatchingProcessEvent.JoinChannel) {
        scope.launch(Dispatchers.IO) {
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.write(
                    Severity.Debug,
                    logger.tag,
                    null,
                    "Joining channel: ${event.channelId} with callId: ${event.callId}"
                )
            }

            val role = personalProfileState.value.getOrNull()?.role
            // Users with UseAcceptNextInMatching skip the accept request here and go straight to
            // the camera and channel steps.
            val useAcceptNext = role != null && AccountRole.AccessChecks.hasPermission(role, Permission.UseAcceptNextInMatching)

            // A failure to set the match type is ignored, and a null match type passes a null id.
            runCatching {
                callRepository.setMatchType(callProcessArgs.matchType?.id)
            }

            if (useAcceptNext) {
                if (logger.config.minSeverity <= Severity.Debug) {
                    logger.write(
                        Severity.Debug,
                        logger.tag,
                        null,
                        "Skip auto-accept: user has Permission.UseAcceptNextInMatching"
                    )
                }
            } else {
                runCatching {
                    // A failed accept restarts matching with accept_failed and stops this join
                    // before the channel is touched.
                    callManager.awaitSuccessCall(CallId(event.callId))
                }.onFailure { error ->
                    if (logger.config.minSeverity <= Severity.Error) {
                        logger.write(Severity.Error, logger.tag,
                            error,
                            "Failed to send acceptCall for ${event.callId}"
                        )
                    }
                    restartMatching(
                        userWhoLeftTheChat = callProcessArgs.username.value,
                        event = ClientReasonKey.ConnectingMatchEvent.Error("accept_failed")
                    )
                    return@launch
                }
            }

            // Face detection stays on only for streamer matches; the camera is turned on for every
            // match type.
            if (callProcessArgs.matchType == MatchType.USER_WITH_STREAMER) {
                runCatching {
                    callRepository?.apply {
                        enableFaceDetection(true)
                        setCameraEnabled(true)
                    }
                }
            } else {
                runCatching {
                    callRepository?.apply {
                        enableFaceDetection(false)
                        setCameraEnabled(true)
                    }
                }
            }

            // Waits for the channel's connection data with a bound of 15000L. A thrown error
            // restarts with await_channel_failed, and a null result restarts with
            // ChannelConnectionDataTimeout.
            val connectionResult = runCatching {
                callRepository.awaitChannelConnection(ChannelId(event.channelId), 15000L)
            }
            connectionResult.onFailure { error ->
                if (logger.config.minSeverity <= Severity.Error) {
                    logger.write(
                        Severity.Error,
                        logger.tag,
                        error,
                        "Failed to await channel connection data for ${event.channelId}"
                    )
                }
                restartMatching(
                    userWhoLeftTheChat = callProcessArgs.username.value,
                    event = ClientReasonKey.ConnectingMatchEvent.Error("await_channel_failed")
                )
                return@launch
            }

            val connection = connectionResult.getOrNull()
            if (connection == null) {
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.write(
                        Severity.Warn,
                        logger.tag,
                        null,
                        "ChannelConnectionData not available yet for ${event.channelId}"
                    )
                }
                restartMatching(
                    userWhoLeftTheChat = callProcessArgs.username.value,
                    event = ClientReasonKey.ConnectingMatchEvent.ChannelConnectionDataTimeout
                )
                return@launch
            }

            if (logger.config.minSeverity <= Severity.Debug) {
                logger.write(Severity.Debug, logger.tag, null, "Channel connection available: ${event.channelId}")
            }
            // Publishes the joined channel id to the UI before waiting for the remote user.
            _uiState.update { it.copy(channel = event.channelId) }
            awaitRemoteUserJoin(connection)
        }
    }

    /**
     * Handles simple-actor matches without joining a channel. It sends the accept unless the
     * permission skips it, turns camera and face detection off, and plays the match's recorded
     * video. Without a record url it restarts with no_record_url.
     */
    private fun handleSimpleActorJoin(event: MatchingProcessEvent.JoinChannel) {
        scope.launch(Dispatchers.IO) {
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.write(
                    Severity.Debug,
                    logger.tag,
                    null,
                    "MatchType.USER_WITH_SIMPLE_ACTOR: skipping Agora join; showing local preview only for callId=${event.callId}"
                )
            }

            val role = personalProfileState.value.getOrNull()?.role
            if (role != null && AccountRole.AccessChecks.hasPermission(role, Permission.UseAcceptNextInMatching)) {
                if (logger.config.minSeverity <= Severity.Debug) {
                    logger.write(
                        Severity.Debug,
                        logger.tag,
                        null,
                        "Skip auto-accept for USER_WITH_SIMPLE_ACTOR: user has Permission.UseAcceptNextInMatching"
                    )
                }
            } else {
                // Unlike joinChannel, a failed accept is only logged here and the video still
                // plays.
                runCatching {
                    callManager.sendAcceptCallEvent(CallId(event.callId))
                }.onFailure { error ->
                    if (logger.config.minSeverity <= Severity.Error) {
                        logger.write(
                            Severity.Error,
                            logger.tag,
                            error,
                            "Failed to send acceptCallEvent for USER_WITH_SIMPLE_ACTOR callId=${event.callId}"
                        )
                    }
                }
            }

            runCatching {
                callRepository.apply {
                    enableFaceDetection(false)
                    setCameraEnabled(false)
                }
            }

            // The record is prefetched and subscribed before subscribeToVideoEvents starts waiting
            // for the player.
            val recordUrl = callProcessArgs.record
            if (recordUrl != null) {
                StoryVideoPrefetcher.scheduleWork(url = recordUrl.value, coverUrl = null, nextCoverUrl = null)
                videoPlayerWrapper.subscribe(recordUrl.value)
                subscribeToVideoEvents()
            } else {
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.write(
                        Severity.Warn,
                        logger.tag,
                        null,
                        "Record url is null for USER_WITH_SIMPLE_ACTOR; restarting matching"
                    )
                }
                restartMatching(
                    userWhoLeftTheChat = callProcessArgs.username.value,
                    event = ClientReasonKey.ConnectingMatchEvent.Error("no_record_url")
                )
            }
        }
    }

    /**
     * Two waits run one after the other, each bounded by appSettings.userJoinTimeout. With a timeout of
     * 20, the remote join may take up to 20 s and the video up to another 20 s, so up to 40 s in
     * total.
     */
    private fun awaitRemoteUserJoin(connection: ChannelConnection) {
        scope.launch(Dispatchers.IO) {
            val joined = withTimeoutOrNull(appSettings.userJoinTimeout.seconds) {
                connection.observeRemoteJoined().first()
            }
            // The cached joined signal is cleared only after it has been consumed; on timeout it
            // is left as is.
            if (joined != null) {
                connection.clearRemoteJoinedCache()
            }

            if (joined == null) {
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.write(
                        Severity.Warn,
                        logger.tag,
                        null,
                        "Timeout waiting for userJoinedEvent; restarting matching"
                    )
                }
                restartMatching(
                    userWhoLeftTheChat = callProcessArgs.username.value,
                    event = ClientReasonKey.ConnectingMatchEvent.UserJoinTimeout
                )
                return@launch
            }

            // Users shown the accepting phase move to Connecting once the remote user has joined;
            // other users are already in Connecting.
            if (isViewAcceptingPhase()) {
                _uiState.update { it.copy(connectingPhase = ConnectingPhase.Connecting.INSTANCE) }
            }

            val videoReceived = withTimeoutOrNull(appSettings.userJoinTimeout.seconds) {
                connection.observeRemoteVideoReady().first()
            }

            // Only a ready remote video within the second wait opens the call; otherwise matching
            // restarts with UserVideoEventTimeout.
            if (videoReceived != null) {
                endCallNow()
            } else {
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.write(
                        Severity.Warn,
                        logger.tag,
                        null,
                        "Timeout waiting for userVideoReceivedAndSentEvent; restarting matching"
                    )
                }
                restartMatching(
                    userWhoLeftTheChat = callProcessArgs.username.value,
                    event = ClientReasonKey.ConnectingMatchEvent.UserVideoEventTimeout
                )
            }
        }
    }

    /**
     * Waits up to appSettings.userJoinTimeout for the player to report Started. On success the connect
     * timeout is cancelled and the CallVideo screen is opened with the record url.
     */
    private fun subscribeToVideoEvents() {
        scope.launch(Dispatchers.IO) {
            val started = withTimeoutOrNull(appSettings.userJoinTimeout.seconds) {
                // Waits for the first message that is a PlayerState.Ready and ignores any other
                // player messages before it.
                videoPlayerWrapper.getMessages().filterIsInstance<VideoPlayer.PlayerState.Ready>().first()
            }
            if (started != null) {
                // Cancels the connect timeout before navigating, so it cannot restart matching
                // during the video call.
                matchingJob?.cancel()
                val url = callProcessArgs.record
                if (url != null) {
                    // Shares the guard with endCallNow, so only the first path to reach it
                    // navigates.
                    if (isEnding) return@launch
                    isEnding = true

                    stateHolder.setValue(
                        MatchingNavigation.CallVideo(
                            CallProcessVideoArgs(
                                callProcessArgs.callId,
                                callProcessArgs.channelId,
                                callProcessArgs.userId,
                                callProcessArgs.humanReadableId,
                                CallProcessArgs.Type.Public,
                                callProcessArgs.matchType,
                                callProcessArgs.username,
                                callProcessArgs.avatar,
                                callProcessArgs.age,
                                callProcessArgs.agoraToken,
                                callProcessArgs.balance,
                                callProcessArgs.chatId,
                                url
                            )
                        )
                    )
                } else if (logger.config.minSeverity <= Severity.Error) {
                    // A missing record url here is only logged: neither navigation nor a restart
                    // follows, and the screen stays until another event arrives.
                    logger.write(
                        Severity.Error,
                        logger.tag,
                        null,
                        "subscribeToVideoEvents: callProcessArgs.record == null"
                    )
                }
            } else {
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.write(
                        Severity.Warn,
                        logger.tag,
                        null,
                        "Timeout waiting for video PlayerEvent.Started; restarting matching"
                    )
                }
                restartMatching(
                    userWhoLeftTheChat = callProcessArgs.username.value,
                    event = ClientReasonKey.ConnectingMatchEvent.VideoPlayerStartTimeout
                )
            }
        }
    }

    /**
     * Reads the current role on each call, so the result can differ between the initial phase and
     * the later check in awaitRemoteUserJoin.
     */
    private fun isViewAcceptingPhase(): Boolean {
        val role = personalProfileState.value.getOrNull()?.role
        return role != null && AccountRole.AccessChecks.hasPermission(role, Permission.ViewAcceptingPhaseInMatching)
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
