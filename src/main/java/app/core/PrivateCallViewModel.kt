/*
 * Runs the outgoing private-call screen: at startup it checks the caller's role permissions and
 * coin balance, then starts a real call through CallService, runs a scripted fake call, or emits a
 * dialog or close event. Call states from CallService's event flow go through handleCallEvent. It
 * updates the ringing UI, starts the timer, ringtone and background watch, moves to the in-call or
 * incoming-call screen, or turns an end reason into a dialog, a recall button, Close or Finish.
 * currentCall and lastCallId hold the call being dialed, and cleanUp clears both after each
 * terminal outcome. The timer manager's remaining flow feeds the countdown, and true values from
 * its running flow call handleCallTimeout. UI state goes out as a StateFlow and one-shot
 * navigation as an event flow.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.none
import arrow.core.some
import co.touchlab.kermit.Logger
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlin.time.Clock
import org.jetbrains.compose.resources.getString
import org.koin.core.component.inject

class PrivateCallViewModel constructor(
    private val args: PrivateCallRootArgs.Outgoing,
    internal val callManager: CallService,
    private val personalProfileRepository: PersonalProfileRepository,
    private val privateCallTimerManager: PrivateCallContract,
    private val userProfileRepository: UserProfileRepository,
    private val callRingPlayer: RingPlayer,
    private val interestService: InterestService,
    private val fakeCallScenarioManager: FakeCallScenarioManager,
    private val privateCallAnalytics: PrivateCallAnalytics,
    private val applicationCoroutineScopeHolder: CoroutineScope,
) : BaseViewModel() {

    /**
     * Adding a fresh SupervisorJob replaces the job in the base scope's context, so a failing
     * child coroutine here does not cancel its siblings, and work runs on the IO dispatcher.
     */
    override val scope: CoroutineScope = CoroutineScope(super.scope.coroutineContext + Dispatchers.IO + SupervisorJob())

    /**
     * Resolved lazily through Koin on first use; the later reporting paths reach it through
     * getAnalytics.
     */
    private val analytics: PrivateCallAnalytics by inject()

    /**
     * Only its screenOn flow is used: it stops the ringtone and feeds the background collector.
     */
    private val ringtone: AppLifecycleService by inject()

    private val _events = EventChannel<PrivateCallNavigationEvent>()
    val events: EventFlow<PrivateCallNavigationEvent> = _events.asEventFlow()

    /**
     * Seeded from the navigation args; both story URLs come from the first story and are null when
     * the user has no stories.
     */
    private val _uiState = MutableStateFlow(
        PrivateCallOutgoingUiState(
            userId = args.user.id,
            age = args.userRank.value,
            name = args.userName.value,
            avatar = args.user.avatar.displayUrl.value,
            storyUrl = args.user.stories.firstOrNull()?.videoUrl?.let(::Url),
            storyPreviewUrl = args.user.stories.firstOrNull()?.previewUrl?.let(::Url),
        ),
    )
    val uiState: StateFlow<PrivateCallOutgoingUiState> = _uiState.asStateFlow()

    /**
     * Read at the moment of each check, so role and balance reflect the latest profile; with no
     * profile loaded the role is AccountRole.None and the balance is 0.
     */
    private val _personalProfile = personalProfileRepository.profileState()

    /**
     * Set only when an Outgoing state for this user arrives and cleared by cleanUp;
     * handleCallTimeout, declineCall and the end handlers use it to know whether there is a call
     * id to end.
     */
    private var currentCall: Option<CallState.Outgoing> = None

    /**
     * Also set from InCall events, so getCurrentCallId can still answer when currentCall is empty.
     */
    private var lastCallId: CallId? = null

    /**
     * Pending reset of the privacy-note flag; onDestroy cancels it.
     */
    private var delayedJob: Job? = null

    /**
     * Blocks a second decline confirmation while one is showing; DeclineConfirmationDismissed sets
     * it back to true.
     */
    private var declineEnabled = true

    init {
        // Only the first story is prefetched, with no next cover.
        args.user.stories.firstOrNull()?.let { firstStory ->
            StoryVideoPrefetcher.scheduleWork(
                url = firstStory.videoUrl,
                coverUrl = firstStory.previewUrl,
                nextCoverUrl = null,
            )
        }

        // Each of these launches its own coroutine or collector, so init returns without waiting
        // for the permission checks or the call request.
        launchInitialCall()
        observeFlows()
        observeRingtoneState()
        loadInterests()
    }

    fun onEvent(event: PrivateCallOutgoingEvent) {
        when (event) {
            is PrivateCallOutgoingEvent.User -> {
                logger.d { "User declined the call" }
                // The flag is cleared before the dialog is requested, so repeated taps before a
                // dismissal show it only once.
                declineEnabled.let { canDecline ->
                    if (canDecline) {
                        declineEnabled = false
                        showDeclineConfirmation(event.userId)
                    }
                }
            }

            PrivateCallOutgoingEvent.Cancel -> {
                logger.d { "User canceled the call" }
                cancelCall()
            }

            PrivateCallOutgoingEvent.Recall -> {
                logger.d { "User initiated recall" }
                recallCall()
            }

            is PrivateCallOutgoingEvent.CloseFromBottomSheet -> {
                logger.d { "User closed call from bottom sheet" }
                declineCall(
                    reason = event.reason,
                    userId = event.userId,
                )
            }

            PrivateCallOutgoingEvent.ClosePrivacyNote -> {
                logger.d { "User closed call from privacy note bottom sheet" }
                _events.setValue(PrivateCallNavigationEvent.Close)
            }

            PrivateCallOutgoingEvent.PrivacyNoteNotified -> {
                // Runs only while the flag is true and no reset is pending: the flag goes back to
                // false 150 ms later, and events arriving in that window are dropped.
                if (_uiState.value.isPrivacyNoteDialogNotified) {
                    if (delayedJob?.isActive == true) {
                        return
                    }
                    delayedJob = launch {
                        delay(150L)
                        _uiState.update { it.copy(isPrivacyNoteDialogNotified = false) }
                    }
                }
            }

            PrivateCallOutgoingEvent.DeclineConfirmationDismissed -> {
                declineEnabled = true
            }

            // The story preview image stays over the video until its first frame is drawn.
            PrivateCallOutgoingEvent.StoryFirstFrameRendered -> {
                _uiState.update { it.copy(showStoryPreview = false) }
            }
        }
    }

    /**
     * Asks CallService for a call and reports the result to analytics. On Left, a coroutine ends
     * any call already recorded with an init-failed key, reports the error code, then shows the
     * spam-lock, busy or unavailable outcome. On Right it only logs; the ringing UI waits for the
     * Outgoing state on the event flow.
     */
    private suspend fun initCall() {
        logger.d { "initCall: userid = ${args.user}" }
        val call = callManager.initiateCall(CallManagerType.Private, args.user)
        val roleName = _personalProfile.value.getOrNull()?.role?.toCategory()?.name

        when (call) {
            is Either.Right -> {
                logger.d { "Call initialized successfully: ${call.value}" }
                reportCallStatus(success = true)
                handleCallInitSuccess(call.value)
            }
            is Either.Left -> {
                logger.e { "Failed to initialize call: ${call.value}" }
                launch {
                    currentCall.fold({}, { call1 ->
                        callManager.endCall(
                            call1.callId,
                            CallEndErrorReason("Call init failed: ${call.value}"),
                            ClientReasonKey.OutgoingCallEvent.Error("init_failed"),
                        )
                    })
                    reportCallStatus(
                        success = false,
                        reason = call.value.errorCode.toString(),
                    )
                    // Spam lock and busy get their own dialogs; every other error is shown as
                    // unavailable.
                    when (val error = call.value) {
                        is CallService.CallError.StreamerSpamCallsLock -> {
                            handleSpamLock(error.remainingSeconds)
                        }

                        is CallService.CallError.UserBusy -> {
                            handleUserBusy()
                        }

                        else -> {
                            handleUserUnavailable()
                        }
                    }
                }
            }

        }
    }

    private fun launchInitialCall() {
        launch { startPrivateCall() }
    }

    /**
     * Gates run in order and the first failure stops the rest. Opening private calls at all, then
     * calling without mutual following, then making a real call, then the local balance check,
     * then the last-active-call check; only then initCall. Without mutual-follow permission, a
     * pair who follow each other gets a fake call and anyone else gets the privacy note.
     */
    private suspend fun startPrivateCall() {
        if (!AccountRole.hasPermission(getCurrentRole(), Permission.OpenPrivateCall)) {
            logger.e { "User does not have permission to open private call" }
            _events.setValue(PrivateCallNavigationEvent.Close)
            handleCallEndedNavigation()
            return
        }

        if (!AccountRole.hasPermission(
                getCurrentRole(),
                Permission.OpenPrivateCallWithoutMutualFollowing,
            )
        ) {
            logger.e { "User does not have permission to initiate private call without mutual following" }
            if (args.user.isFollowing && args.user.isFollowedBy) {
                logger.d { "Users follow each other, proceeding with fake call" }
                startFakeCall()
            }
            else {
                logger.d { "Users don't follow each other, showing privacy note" }
                _events.setValue(PrivateCallNavigationEvent.Dialog.PrivacyNote(args.userName.value))
                // Analytics failures are swallowed so logging cannot stop the flow.
                try { getAnalytics().logPrivacyNoteImpression() } catch (_: Throwable) {}
            }
            return
        }

        if (!AccountRole.hasPermission(getCurrentRole(), Permission.InitiateRealPrivateCall)) {
            logger.e { "User does not have permission to initiate private call" }
            startFakeCall()
            reportCallStatus(
                success = false,
                reason = "NoPermission",
            )
            try { getAnalytics().logFakeCallStarted(reason = "NoPermission") } catch (_: Throwable) {}
            return
        }

        // Example: balance 100 with BuyCoins shows InsufficientCoins(120); balance 100 without
        // BuyCoins, or balance 120, goes on to the call. A missing profile counts as 0.
        val currentBalance = _personalProfile.value.getOrNull()?.balance?.value ?: 0
        if (currentBalance < 120 && AccountRole.hasPermission(getCurrentRole(), Permission.BuyCoins)) {
            logger.d { "Local balance check: balance=$currentBalance < 120 → show InsufficientCoins bottom sheet" }
            reportCallStatus(
                success = false,
                reason = "InsufficientCoins",
            )
            _events.setValue(PrivateCallNavigationEvent.Dialog.InsufficientCoins(120))
            return
        }

        logger.d { "TryToInitCall - request last active call id" }
        // A true result stops here without requesting a call, reporting CallIdRefreshed.
        val tryToInitCall = callManager.refreshLastActiveCallId()

        if (tryToInitCall) {
            logger.w { "Last active call ID refreshed, cannot start new call" }
            reportCallStatus(success = false, reason = "CallIdRefreshed")
            return
        }

        initCall()
    }

    private fun observeRingtoneState() {
        launch {
            // The first value is skipped, so only later screen-state changes stop the ringtone.
            var isFirstEmission = true
            getRingtone().screenOn
                .collect { _ ->
                    if (isFirstEmission) {
                        isFirstEmission = false
                    } else {
                        stopRingtone()
                    }
                }
        }
    }

    private fun loadInterests() {
        launch {
            Logger.d { "Loading interests for outgoing call user: ${args.user.id}" }
            val interests = interestService.getInterests(args.user.id.value)
            // An empty Option leaves the seeded interests unchanged; otherwise each entry becomes
            // an Interest2 with its name and enabled flag.
            interests.fold(
                ifEmpty = {
                    Logger.d { "No interests returned for outgoing call user: ${args.user.id}" }
                },
                ifSome = { list ->
                    Logger.d { "Got ${list.size} interests for outgoing call user: ${args.user.id}" }
                    val mapped = list.map {
                        Interest2(
                            title = it.interest.name,
                            selected = it.enabled,
                        )
                    }
                    _uiState.update { it.copy(interests = mapped) }
                },
            )
        }
    }

    /**
     * The analytics reason is the lowercased role category plus "Flow", for example a category
     * Guest gives "guestFlow". The scenario is fetched in a coroutine and decides the outcome.
     */
    private fun startFakeCall() {
        logger.d { "Starting fake call" }

        val role = getCurrentRole()
        val roleName = role.toCategory().name.lowercase()
        val reason = "${roleName}Flow"
        try {
            privateCallAnalytics.logFakeCallStarted(reason = reason)
        } catch (_: Throwable) {}
        launch {
            val userId = args.user.id
            fakeCallScenarioManager.getScenario(userId).let { scenario ->
                handleFakeCallScenario(scenario)
            }
        }
    }

    /**
     * Busy shows the busy dialog at once; Timeout and Random first show a ringing screen with the
     * timer and ringtone.
     */
    private fun handleFakeCallScenario(scenario: FakeCallScenario) {
        when (scenario) {
            is FakeCallScenario.Busy -> {
                logger.d { "Fake call scenario: ${scenario::class.simpleName} - showing busy dialog" }
                handleUserBusy()
            }

            is FakeCallScenario.Timeout -> {
                logger.d { "Fake call scenario: ${scenario::class.simpleName} - showing outgoing then disconnect after 60 seconds" }
                startFakeCallWith60sTimeout()
            }

            is FakeCallScenario.Random -> {
                logger.d { "Fake call scenario: ${scenario::class.simpleName} - showing outgoing then disconnect with random delay" }
                startFakeCallWithRandomDelay()
            }
        }
    }

    private fun startFakeCallWithRandomDelay() {
        logger.d { "Starting fake outgoing call with random delay" }
        // Whole seconds from 1 to 20 inclusive; a pick of 7 ends the fake call after 7000 ms.
        val randomDelay = (1..20).random()
        logger.d { "Will disconnect fake call after $randomDelay seconds" }
        startTimer()
        updateUiForFakeCall()
        launch {
            // Any current playback is stopped first, and a new ring starts only when CallService
            // reports no call in progress.
            stopRingtone()
            if (callManager.isInCall()) {
                logger.d { "Skipping ringtone start in fake call - already in a call" }
            } else {
                startRingtone()
            }
        }
        // This path ends in the unavailable dialog and cleanUp; the 60-second variant closes the
        // screen instead.
        launch {
            delay(randomDelay * 1000L)
            logger.d { "Fake call random delay expired, showing unavailable dialog" }
            stopTimer()
            stopRingtone()
            handleUserUnavailable()
        }
    }

    private fun startFakeCallWith60sTimeout() {
        logger.d { "Starting fake outgoing call with 60s timeout" }
        startTimer()
        updateUiForFakeCall()
        launch {
            stopRingtone()
            if (callManager.isInCall()) {
                logger.d { "Skipping ringtone start in fake call - already in a call" }
            } else {
                startRingtone()
            }
        }
        // After 60 seconds the screen closes through handleCallEndedNavigation, which also stops
        // the timer.
        launch {
            delay(60.seconds)
            logger.d { "Fake call random delay expired, showing unavailable dialog" }
            stopRingtone()
            handleCallEndedNavigation()
        }
    }

    /**
     * Same layout as the real outgoing UI, but the price argument is 0 since no call carries a
     * price.
     */
    private fun updateUiForFakeCall() {
        logger.d { "Updating UI for fake outgoing call" }
        _uiState.update { state ->
            val textResource = if (AccountRole.hasPermission(
                    getCurrentRole(),
                    Permission.EarnPoints,
                )
            ) {
                StringKeys.ResourceScope.outgoingCallEarnPointsText
            } else {
                StringKeys.ResourceScope.outgoingCallPriceText
            }
            state.copy(
                callTimerUIState = PrivateCallTimerUiState(
                    text = ResourceArgsHolder(
                        textResource,
                        0,
                    ),
                ),
                callButtonState = CallButtonState.Outgoing,
            )
        }
    }

    /**
     * Routes each CallState that passed the user filter: Outgoing starts the ringing flow,
     * Incoming may switch screens, InCall moves to the call screen, Ended maps the reason to an
     * outcome.
     */
    private suspend fun handleCallEvent(event: CallState) {
        logger.d { "Handling call event: $event\nCurrent callId: ${getCurrentCallId()}\nEvent callId: ${event.callId}" }
        when (event) {
            is CallState.Outgoing -> handleOutgoingCallEvent(event)
            is CallState.Incoming -> handleIncomingCall(event)
            is CallState.Ended -> {
                handleCallEnd(event.reason)
            }

            is CallState.InCall -> {
                logger.d { "Received InCall event for callId=${event.callId}, current callId=${getCurrentCallId()}" }
                navigateToInCall(event)
            }
        }
    }

    /**
     * Records the call, starts an open-ended timer and watches background changes before updating
     * the UI; a repeated Outgoing event replaces the recorded call and restarts the background
     * watch.
     */
    private fun handleOutgoingCallEvent(event: CallState.Outgoing) {
        logger.d { "Handling outgoing call event: callId=${event.callId}, userId=${event.user.id}, callState = $currentCall" }
        currentCall = event.some()
        lastCallId = event.callId

        startTimer()
        watchBackground()

        launch {
            stopRingtone()
            if (callManager.isInCall()) {
                logger.d { "Skipping ringtone start - already in a call" }
            } else {
                startRingtone()
            }
        }

        updateUiForOutgoingCall(event)
    }

    private suspend fun handleIncomingCall(event: CallState.Incoming) {
        logger.d { "Received incoming call event: callId=${event.callId}, callerId=${event.callerId}, callState = $currentCall" }

        // Only forced incoming calls can take over this screen.
        if (!event.force) {
            logger.d { "Incoming call is not forced, ignoring event" }
            return
        }

        // Proceeds only when the incoming call id differs from the one being dialed; with nothing
        // recorded the comparison is against null.
        if (!shouldProcessIncomingCall(event)) {
            return
        }

        logger.d { "Handling incoming call for callId=${event.callId}, callerId=${event.callerId}" }
        // If the caller's profile cannot be fetched, the event is only logged and the outgoing
        // screen stays.
        val userProfileResult = userProfileRepository.refreshProfile(userId = event.callerId)
        when (userProfileResult) {
            is Either.Right -> {
                navigateToIncomingCall(event, userProfileResult.value)
            }

            is Either.Left -> {
                logger.e { "Failed to fetch user profile for incoming call: ${userProfileResult.value}" }
            }
        }
    }

    private fun shouldProcessIncomingCall(event: CallState.Incoming): Boolean {
        logger.d { "Should process incoming call: $event" }
        return (event.force && currentCall.getOrNull()?.callId.let { event.callId != it })
    }

    private fun navigateToIncomingCall(
        event: CallState.Incoming,
        user: UserProfile,
    ) {
        logger.d { "Navigating to incoming call: $event" }
        _events.setValue(
            PrivateCallNavigationEvent.IncomingCall(
                PrivateCallRootArgs.Incoming(
                    event.channelName,
                    event.callId,
                    event.callerId,
                    event.timestamp,
                    event.user,
                ),
            ),
        )
    }

    /**
     * Stops timer and ring, then checks that the call is still active before navigating. A call
     * that already ended is treated as rejected, which gives the rejected message and either the
     * recall button or Close.
     */
    private fun navigateToInCall(event: CallState.InCall) {
        launch {
            logger.d { "Navigating to in-call state for callId=${event.callId}\nCurrent callId: ${getCurrentCallId()}\nCurrent callState: $currentCall" }

            lastCallId = event.callId

            // Stop ringtone when call is connected
            stopCallTimerAndRingtone()
            stopRingtone()

            // Check if call is still active before navigating
            val isCallActive = callManager.isCallActive(event.callId)
            if (isCallActive) {
                logger.d { "Call is still active, navigating to InCall screen" }
                val processArgs = CallProcessArgs(
                    callId = event.callId,
                    channelId = event.channelId,
                    userId = event.userId,
                    humanReadableId = event.user.humanReadableId,
                    type = CallProcessArgs.Type.Private,
                    username = event.userName,
                    avatar = event.avatarUrl,
                    age = event.userAge,
                    gender = event.user.gender,
                    chatId = event.chatId,
                    balance = event.user.earnings,
                    agoraToken = event.token,
                    stories = event.user.stories,
                )
                _events.setValue(PrivateCallNavigationEvent.InCall(event = processArgs))
            } else {
                logger.d { "Skipping navigation to in-call - call already ended: ${event.callId}" }
                handleCallEnd(EndCallReason.OutgoingEndCallReason.OutgoingRejected())
            }
        }
    }

    private fun updateUiForOutgoingCall(event: CallState.Outgoing) {
        logger.d { "Updating UI for outgoing call: $event" }
        _uiState.update { state ->
            val textResource = if (AccountRole.hasPermission(
                    getCurrentRole(),
                    Permission.EarnPoints,
                )
            ) {
                StringKeys.ResourceScope.outgoingCallEarnPointsText
            } else {
                StringKeys.ResourceScope.outgoingCallPriceText
            }
            state.copy(
                callTimerUIState = PrivateCallTimerUiState(
                    text = ResourceArgsHolder(
                        textResource,
                        event.price,
                    ),
                ),
                callButtonState = CallButtonState.Outgoing,
            )
        }
    }

    /**
     * Only logs; the outgoing UI is driven by the Outgoing state from the event flow.
     */
    private fun handleCallInitSuccess(call: Any?) {
        logger.d { "Handling call init success: $call" }
    }

    /**
     * Every end reason ends in one of these outcomes: handleCallDeclined (recall button or Close),
     * a busy or unavailable dialog, Close via handleCallEndedNavigation, Finish for unknown
     * reasons, or nothing for RemoteEndCall.
     */
    private fun handleCallEnd(reason: EndCallReason) {
        logger.e { "Handling call end event: $reason" }
        when (reason) {
            is EndCallReason.OutgoingEndCallReason.OutgoingRejected -> handleCallDeclined(
                ofResource(StringKeys.ResourceScope.callRejectedText),
            )

            is EndCallReason.OutgoingEndCallReason.OutgoingTimeout -> handleCallDeclined(
                ofResource(StringKeys.ResourceScope.callNotAnsweredText),
            )

            is EndCallReason.OutgoingEndCallReason.OutgoingBusy -> { stopRingtone(); handleUserBusy() }
            is EndCallReason.OutgoingEndCallReason.OutgoingUnavailable -> { stopRingtone(); handleUserUnavailable() }
            is EndCallReason.OutgoingEndCallReason.OutgoingDecline -> _events.setValue(PrivateCallNavigationEvent.Close)
            is EndCallReason.OutgoingEndCallReason.OutgoingInternetConnection -> {
                // Timer and ring stop at once. The call is ended with the lost-internet key only
                // if one is recorded, and the ended message is shown either way.
                stopCallTimerAndRingtone()
                launch {
                    currentCall.fold(
                        ifEmpty = {
                            logger.w { "Call state is empty, cannot end call on internet connection loss" }
                            handleCallDeclined(ofResource(StringKeys.ResourceScope.callEndedText))
                        },
                        ifSome = { it ->
                            callManager.endCall(
                                it.callId,
                                reason,
                                ClientReasonKey.OutgoingCallEvent.LostInternet,
                            )
                            handleCallDeclined(ofResource(StringKeys.ResourceScope.callEndedText))
                        },
                    )
                }
            }

            is UnknownEndCallReason, EndCallReason.UnknownEndCallReason -> handleCallRejectedNavigation()
            is ClickEndCall -> handleCallEndedNavigation()
            is AppState, is SecurityReason -> handleCallEndedNavigation()
            is RemoteEndCall -> {
                // No state is changed here, so the recorded call stays until the screen is closed
                // elsewhere.
                logger.d { "Remote user ended call - delegating to CallProcessComponent for rate conversation" }
            }

            is CallEndErrorReason -> {
                logger.d { "General error during outgoing; treating as declined/missed (no rate)" }
                stopCallTimerAndRingtone()
                handleCallDeclined(ofResource(StringKeys.ResourceScope.callNotAnsweredText))
                cleanUp()
            }

            is LocalLeft -> handleCallEndedNavigation()
            is OtherUserOffline -> {
                // Same handling as lost internet, but the call is ended with the user-offline key.
                stopCallTimerAndRingtone()
                launch {
                    currentCall.fold(
                        ifEmpty = {
                            logger.w { "Call state is empty, cannot end call on user offline" }
                            handleCallDeclined(ofResource(StringKeys.ResourceScope.callEndedText))
                        },
                        ifSome = { it ->
                            callManager.endCall(
                                it.callId,
                                reason,
                                ClientReasonKey.OutgoingCallEvent.UserOffline,
                            )
                            handleCallDeclined(ofResource(StringKeys.ResourceScope.callEndedText))
                        },
                    )
                }
            }

            is EndCallReason.IncomingEndCallReason -> handleCallEndedNavigation()
            is CallCancelled -> handleCallEndedNavigation()
            is Dropped, is InsufficientCoins, is PublicCallTimeoutLimitedAccess -> handleCallEndedNavigation()
        }
    }

    private fun observeFlows() {
        setupTimerObservers()
        observeCallManagerEvents()
    }

    private fun setupTimerObservers() {
        logger.d { "Setting up timer observers" }
        observeTimerEvents()
        observeUiState()
    }

    /**
     * A relative timeout becomes an absolute deadline, for example 30 seconds becomes now plus 30
     * seconds; null starts the timer with no deadline, which is how every call here uses it.
     */
    private fun startTimer(timeout: Duration? = null) {
        privateCallTimerManager.start(timeout?.let { Clock.System.now() + it })
    }

    private fun observeTimerEvents() {
        launch {
            // Only Int values reach updateTimer; any other value, null included, is skipped.
            privateCallTimerManager.remaining
                .collect { timer ->
                    when (timer) {
                        is Int -> updateTimer(timer)
                    }
                }
        }
    }

    /**
     * Only the timer field changes; text, loading flag and button state stay as they were.
     */
    private fun updateTimer(time: Int?) {
        _uiState.update { state ->
            state.copy(
                callTimerUIState = state.callTimerUIState.copy(
                    timer = time,
                ),
            )
        }
    }

    private fun observeUiState() {
        launch {
            // Each true value from running calls handleCallTimeout, which does nothing when no
            // call is recorded.
            privateCallTimerManager.running
                .filter { it }
                .collect {
                    handleCallTimeout()
                }
        }
    }

    /** Entry points for the call-event, timer and background collectors. */
    internal suspend fun handleCallEventAccess(event: CallState) = handleCallEvent(event)

    internal fun updateTimerAccess(time: Int) = updateTimer(time)

    internal fun hangUpCallAccess() = handleCallTimeout()

    internal fun stopTimerAccess() = stopTimer()

    /**
     * Exposes the recorded call without clearing it.
     */
    internal fun getCallState(): Option<CallState.Outgoing> = currentCall

    internal fun getCurrentCallIdAccess(): CallId? = getCurrentCallId()

    /** Ending the outgoing call from outside the screen closes it. */
    internal val navigator = object : ChatNavigator<CallStatus> {
        override fun navigate(target: CallStatus) = when (target) {
            CallStatus.Ended -> handleCallEndedNavigation()
        }
    }

    /** While the call rings out, the app going to the background cancels it. */
    private var backgroundJob: Job? = null

    private fun watchBackground() {
        // Cancelling the previous collector keeps one background watch per outgoing call; each new
        // collector gets a fresh Ref.BooleanRef, and stopTimer cancels it.
        backgroundJob?.cancel()
        backgroundJob = launch { ringtone.screenOn.collect(BackgroundCallCollector(Ref.BooleanRef(), this@PrivateCallViewModel)) }
    }

    /**
     * Does nothing unless a call is recorded; otherwise ends it with the outgoing-timeout reason
     * and the screen-timeout key in a coroutine.
     */
    private fun handleCallTimeout() {
        val call = currentCall.getOrNull()
        if (call != null) {
            val callId = call.callId
            launch {
                callManager.endCall(
                    callId,
                    EndCallReason.OutgoingEndCallReason.OutgoingTimeout(),
                    ClientReasonKey.OutgoingCallEvent.ScreenTimeout,
                )
            }
        }
    }

    private fun observeCallManagerEvents() {
        launch {
            // Outgoing states for any other user are dropped; all other state kinds pass whatever
            // user they concern.
            callManager.callEvents()
                .filter { callEvent -> callEvent !is CallState.Outgoing || callEvent.user.id == args.user.id }
                .collect { callEvent ->
                    handleCallEvent(callEvent)
                }
        }
    }

    private suspend fun handleSpamLock(remainingSeconds: Int) {
        logger.d { "Handling spam call lock: remainingSeconds=$remainingSeconds" }

        // Example: 61 seconds gives (61 + 59) / 60 = 2 minutes; 0 or a negative value gives 0 and
        // is raised to 1.
        val minutes = calculateMinutes(remainingSeconds)
        val message = getSpamLockMessage(minutes)

        // Only the loading flag is cleared before the dialog is emitted, then the recorded call is
        // dropped.
        _uiState.update { state ->
            state.copy(
                callTimerUIState = state.callTimerUIState.copy(
                    isLoading = false,
                ),
            )
        }

        _events.setValue(PrivateCallNavigationEvent.Dialog.SpamLock(message))

        cleanUp()
    }

    // Rounds the remaining seconds up to whole minutes, at least one.
    private fun calculateMinutes(remainingSeconds: Int): Int =
        ((remainingSeconds.coerceAtLeast(0) + 59) / 60).coerceAtLeast(1)

    private fun handleUserBusy() {
        logger.d { "Handling user busy" }

        _uiState.update { state ->
            state.copy(
                callTimerUIState = state.callTimerUIState.copy(
                    isLoading = false,
                ),
            )
        }

        // An empty user name is shown as "Unknown User".
        _events.setValue(PrivateCallNavigationEvent.Dialog.UserBusy(args.userName.value.ifEmpty { "Unknown User" }))

        cleanUp()
    }

    private fun handleUserUnavailable() {
        logger.d { "Handling user unavailable" }

        // Unlike the busy path, the whole timer state is replaced, so its timer and text are
        // cleared along with the loading flag.
        _uiState.update { state ->
            state.copy(
                callTimerUIState = PrivateCallTimerUiState(
                    isLoading = false,
                ),
            )
        }
        _events.setValue(PrivateCallNavigationEvent.Dialog.UserUnavailable(args.userName.value.ifEmpty { "Unknown User" }))

        cleanUp()
    }

    private fun showDeclineConfirmation(userId: String?) {
        logger.d { "Showing decline confirmation" }

        // Roles that pass isAccountState get a confirmation showing the recorded call's price, or
        // Price.DEFAULT_VALUE when none is recorded; other roles decline at once.
        if (AccountRole.isAccountState(getCurrentRole())) {
            _events.setValue(
                PrivateCallNavigationEvent.Dialog.DeclineConfirmation(currentCall.getOrNull()?.price ?: Price.DEFAULT_VALUE),
            )
        } else {
            logger.d { "Role is not streamer, declining call directly" }
            declineCall(
                reason = ClientReasonKey.OutgoingCallEvent.Declined,
                userId = userId
            )
        }
    }

    /**
     * Cancels the pending privacy-note reset and stops the ring before the base teardown.
     */
    override fun onDestroy() {
        logger.d { "On destroy" }
        delayedJob?.cancel()
        callRingPlayer.stop()
        super.onDestroy()
    }

    private fun cancelCall() {
        logger.d { "Cancelling call" }
        launch {
            _events.setValue(PrivateCallNavigationEvent.Close)
        }
    }

    /**
     * With no recorded call the decline goes by user id; otherwise by call id with an
     * OutgoingDecline reason. The screen closes in both cases, and the recorded call is not
     * cleared here.
     */
    private fun declineCall(reason: ClientReasonKey, userId: String?) {
        logger.d { "Declining call" }
        stopCallTimerAndRingtone()
        currentCall.fold(
            ifEmpty = {
                logger.w { "Call state is empty, cannot decline call" }
                callManager.declineCallForUser(userId, reason)
            },
            ifSome = { state ->
                logger.d { "Declining call with ID: ${state.callId}" }
                callManager.declineCall(
                    callId = state.callId,
                    endCallReason = EndCallReason.OutgoingEndCallReason.OutgoingDecline(),
                    reason = reason,
                )
            },
        )
        _events.setValue(PrivateCallNavigationEvent.Close)
    }

    /**
     * Recall runs the whole start sequence again, so permission, balance and last-active-call
     * checks all apply a second time.
     */
    private fun recallCall() {
        logger.d { "Recalling call" }
        stopRingtone()
        launch {
            startPrivateCall()
        }
    }

    /**
     * The minute count is passed as a string format argument to the suspending resource lookup.
     */
    private suspend fun getSpamLockMessage(minutes: Int): String {
        val message = StringKeys.ResourceScope.spamCallLockText
        val formatArgs = arrayOf<Any>(minutes.toString())
        return getString(message, *formatArgs)
    }

    /**
     * Prefers the call being dialed and falls back to the id last seen on an Outgoing or InCall
     * event.
     */
    private fun getCurrentCallId(): CallId? = currentCall.getOrNull()?.callId ?: lastCallId

    private fun startRingtone() {
        logger.d { "Starting ringtone" }
        callRingPlayer.start()
    }

    private fun stopRingtone() {
        logger.d { "Stopping ringtone" }
        callRingPlayer.stop()
    }

    private fun stopTimer() {
        logger.d { "Stopping timer" }
        privateCallTimerManager.stop()
        backgroundJob?.cancel()
    }

    private fun stopCallTimerAndRingtone() {
        logger.d { "Stopping timer and cleaning up" }
        stopTimer()
        stopRingtone()
        privateCallTimerManager.stop()
    }

    // A JVM name of its own, apart from the ringtone property's getter
    @JvmName("ringtoneService")
    private fun getRingtone(): AppLifecycleService = ringtone

    /**
     * Only forgets the call ids; callers stop the timer and ringtone themselves.
     */
    private fun cleanUp() {
        logger.d { "Cleaning up" }
        currentCall = none()
        lastCallId = null
    }

    /**
     * Roles with RecallOnOutgoingCall stay on the screen with the message and a recall button; all
     * others close it. Either way the recorded call is cleared.
     */
    private fun handleCallDeclined(text: UiText) {
        logger.d { "Handling call declined: $text" }
        stopCallTimerAndRingtone()
        if (AccountRole.hasPermission(getCurrentRole(), Permission.RecallOnOutgoingCall)) {
            updateUiForRecall(text)
        } else {
            _events.setValue(PrivateCallNavigationEvent.Close)
        }
        cleanUp()
    }

    private fun handleCallEndedNavigation() {
        logger.d { "Handling call declined with navigation" }
        stopCallTimerAndRingtone()
        _events.setValue(PrivateCallNavigationEvent.Close)
        cleanUp()
    }

    /**
     * Same cleanup as handleCallEndedNavigation but emits Finish instead of Close; used for
     * unknown end reasons.
     */
    private fun handleCallRejectedNavigation() {
        logger.d { "Handling call declined with navigation" }
        stopCallTimerAndRingtone()
        _events.setValue(PrivateCallNavigationEvent.Finish)
        cleanUp()
    }

    /**
     * The user flow is the profile role's category name, or an empty string when no profile is
     * loaded.
     */
    fun reportCallStatus(
        success: Boolean,
        reason: String? = null,
    ) {
        val role = _personalProfile.value.getOrNull()?.role?.toCategory()?.name ?: ""
        getAnalytics().logCallAttempt(
            sourceScreen = args.sourceScreenName,
            userFlow = role,
            success = success,
            error = reason,
        )
    }

    // A JVM name of its own, apart from the analytics property's getter
    @JvmName("callAnalytics")
    private fun getAnalytics(): PrivateCallAnalytics = analytics

    /**
     * Clears the countdown and loading flag, shows the end message and swaps the button to recall.
     */
    private fun updateUiForRecall(text: UiText) {
        logger.d { "Updating UI for recall: $text" }
        _uiState.update { state ->
            state.copy(
                callTimerUIState = PrivateCallTimerUiState(
                    timer = null,
                    text = text,
                    isLoading = false,
                ),
                callButtonState = CallButtonState.Recall,
            )
        }
    }

    /**
     * A missing profile counts as AccountRole.None in every permission check.
     */
    private fun getCurrentRole(): AccountRole = _personalProfile.value.getOrNull()?.role ?: AccountRole.None

    // Steps of the fake call's delayed end, as FakeCallDelayAction runs them.
    internal fun stopRingtoneAccess() = stopRingtone()
    internal fun handleUserUnavailableAccess() = handleUserUnavailable()
}
