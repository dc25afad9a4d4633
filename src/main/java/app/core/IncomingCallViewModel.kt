/*
 * Runs the incoming private-call screen, from the first ring until the call is accepted, declined,
 * times out or ends. At construction it builds the UI state from the caller args, prefetches the
 * caller's first story and starts the countdown timer, the ringtone and the collectors. It then
 * looks up the active call so that incomingCall is set before any accept or decline can reach
 * CallService. User actions enter through onIncomingCallEvent, and call-state changes for this
 * call id arrive from callStateFlow. Results leave as IncomingCallEvent values on eventFlow
 * (Close, InCall, CoinShop, EarnPoints.Start).
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import arrow.atomic.AtomicBoolean
import arrow.core.Either
import arrow.core.Option
import arrow.core.none
import arrow.core.some
import co.touchlab.kermit.Logger
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class IncomingCallViewModel(
    private val args: PrivateCallRootArgs.Incoming,
    private val privateCallTimerManager: PrivateCallContract,
    private val callManager: CallService,
    private val callRingPlayer: RingPlayer,
    private val interestService: InterestService,
    private val personalProfileRepository: PersonalProfileRepository,
) : BaseViewModel() {
    /**
     * These four are resolved lazily through Koin; navigator is used only to record the coin-shop
     * view before the CoinShop event is sent.
     */
    private val processComponent: PrivateCallAnalytics by inject()
    private val backgroundState: AppLifecycleService by inject()
    private val navigator: CoinShopAnalytics by inject()
    private val autoAnswerPolicy: AutoAnswerPolicy by inject()
    private val log = Logger.withTag("IncomingCallViewModel")

    private var ringtoneJob: Job? = null
    private var resetJob: Job? = null

    /**
     * The SupervisorJob replaces the inherited Job, so a failure in one launched coroutine does
     * not cancel the others. All work here, including the timer, network and player calls, runs on
     * Dispatchers.IO.
     */
    private val vmScope = CoroutineScope(super.scope.coroutineContext + Dispatchers.IO + SupervisorJob())

    /**
     * Overriding scope points anything that uses the base scope at vmScope.
     */
    override val scope: CoroutineScope
        get() = vmScope

    private val eventChannel = EventChannel<IncomingCallEvent>()
    val eventFlow = eventChannel.asVideoItem()

    /**
     * Built synchronously from the args, so name, age, avatar and the first story's URLs show
     * before any network call. The story URLs are null when the caller has no stories or when
     * fromNonBlank returns null.
     */
    private val uiState = MutableStateFlow(
        IncomingCallUiState(
            name = args.user.name.value,
            balance = args.user.earnings.value,
            userAge = args.user.age.value,
            avatarUrl = args.user.avatar.displayUrl.value,
            storyVideoUrl = Url.fromNonBlank(args.user.stories.firstOrNull()?.videoUrl)?.value,
            previewImageUrl = Url.fromNonBlank(args.user.stories.firstOrNull()?.previewUrl)?.value,
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Empty until findActiveCall succeeds or a matching Incoming state arrives. While it is empty,
     * accept fails locally and decline only dismisses without calling endCall.
     */
    private var incomingCall: Option<CallState.Incoming> = none()
    private val callId: CallId = args.callId
    private val channelId: ChannelId = args.channelId
    /**
     * It is read through .value at each use. Until the profile is loaded, role falls back to
     * AccountRole.None and balance to 0.
     */
    private val profileState = personalProfileRepository.profileLoading()

    init {
        args.user.stories.firstOrNull()?.let { new ->
            app.core.StoryVideoPrefetcher.scheduleWork(
                url = new.videoUrl,
                coverUrl = new.previewUrl,
                nextCoverUrl = null
            )
        }
        // The collectors are launched before the active-call lookup below. scheduleCallTimeout
        // starts the countdown from the call's own timestamp, not from when the screen opened.
        startObservers()
        checkBackgroundOnArrival()
        scheduleCallTimeout()
        startRingtone()
        // At this point incomingCall is still empty, so the label shows a price of 0. It is
        // recomputed once the active call is found.
        refreshCostLabel()
        loadInterests()

        vmScope.launch {
            // Right with an Incoming state stores the call and refreshes the cost. Any Right then
            // runs the permission check, and a role without InitiateRealPrivateCall declines with
            // DetectWhiteFlow. Left only logs, which leaves incomingCall empty.
            when (val activeCall = callManager.findActiveCall(args.callId)) {
                is Either.Right -> {
                    val state = activeCall.value
                    if (state is CallState.Incoming) {
                        incomingCall = state.some()
                        refreshCostLabel()
                    }
                    if (!UserAccessState.hasPermission(userAccess, Permission.InitiateRealPrivateCall)) {
                        declineCall(ClientReasonKey.IncomingCallEvent.DetectWhiteFlow)
                    }
                }

                is Either.Left -> {
                    log.w("Call not found in active calls: ${activeCall.value}")
                }
            }
            // This runs after the lookup, so an auto-accept sees the stored call if one was found.
            autoAnswerFromNotification()
        }
    }

    /**
     * Acceptance is blocked only when the balance is short and the user cannot earn points. For
     * example, price 50 with balance 30 and no EarnPoints leads to the coin shop, while the same
     * numbers with EarnPoints proceed. Nothing navigates here on success: the screen moves on when
     * an InCall state arrives through observeEndEvents.
     */
    private fun acceptCall() {
        log.d("Accepting incoming call")

        // With no known call, failAcceptedCall shows the failed-to-start text and closes the
        // screen.
        val call = incomingCall.getOrNull() ?: run {
            log.e("Call state is empty, cannot accept call")
            failAcceptedCall()
            return
        }

        if (!UserAccessState.hasPermission(userAccess, Permission.InitiateRealPrivateCall)) {
            log.w("User does not have permission for real private calls. Declining call.")
            declineCall(ClientReasonKey.IncomingCallEvent.DetectWhiteFlow)
            return
        }

        val requiredCoins = call.price.value
        val currentBalance = profileState.value.getOrNull()?.balance?.value ?: 0
        // The role is mapped to a bubble style name for analytics. It becomes an empty string when
        // the profile or role is missing.
        val styleString = profileState.value.getOrNull()
            ?.role
            ?.let { BubbleStyleMapper.toPrimitiveBubbleStyle(it) }
            ?.name
            .orEmpty()

        val canEarnPoints = UserAccessState.hasPermission(userAccess, Permission.EarnPoints)
        val hasCoins = currentBalance >= requiredCoins

        if (!hasCoins && !canEarnPoints) {
            log.d("Insufficient coins: balance=$currentBalance, cost=$requiredCoins. Navigating to CoinShop")
            // This reverts the inCall flag that onIncomingCallEvent set just before calling
            // acceptCall.
            setInCall(false)
            // runCatching keeps an analytics failure from stopping the CoinShop event.
            runCatching {
                navigator.trackCoinShopView("private_call", "fullShop")
            }
            eventChannel.setValue(IncomingCallEvent.CoinShop(CoinShopArgs(false)))
            return
        }

        log.d("User has sufficient balance ($currentBalance) for call cost ($requiredCoins)")
        pauseTimer()
        processComponent.logPrivateCallStart(currentBalance, styleString)
        confirmAccept()
    }

    /**
     * It re-reads incomingCall, then launches acceptCall and ignores its result; the outcome is
     * observed only through callStateFlow.
     */
    private fun confirmAccept() {
        val call = incomingCall.getOrNull() ?: run {
            log.e("Call state is empty, cannot accept call")
            return
        }
        vmScope.launch {
            callManager.acceptCall(call.callId)
        }
    }

    /**
     * The pending flag is consumed, so a given call id is auto-accepted at most once through this
     * policy. After 100 ms the accept goes through onIncomingCallEvent, so it passes the same
     * two-second guard and inCall flag as a tap.
     */
    fun autoAnswerFromNotification() {
        if (autoAnswerPolicy.consumePendingAutoAnswer(args.callId.value)) {
            log.d("Auto-answering call from notification button: callId=${args.callId}")
            vmScope.launch {
                kotlinx.coroutines.delay(100)
                onIncomingCallEvent(IncomingCallAction.AcceptClick.INSTANCE)
            }
        }
    }

    /**
     * This is the single exit path: it stops the timer and ringtone and emits Close. Several paths
     * reach it, sometimes after already stopping the effects.
     */
    fun dismiss() {
        stopCallEffects()
        eventChannel.setValue(IncomingCallEvent.Close)
    }

    /**
     * dismiss runs only after endCall returns, so the screen closes after the server-side end
     * request has finished.
     */
    private fun declineCall(reason: ClientReasonKey) {
        log.d("Declining incoming call with reason: ${reason.eventKey}")

        val call = incomingCall.getOrNull() ?: run {
            log.w("Call state is empty, cannot decline call")
            dismiss()
            return
        }

        vmScope.launch {
            stopCallEffects()
            callManager.endCall(
                callId = call.callId,
                reason = EndCallReason.IncomingEndCallReason.IncomingDecline(),
                event = reason
            )
            dismiss()
        }
    }

    private fun stopCallEffects() {
        stopTimer()
        stopRingtone()
        privateCallTimerManager.stop()
    }

    /**
     * Both branches end with the same failedToStart text (timer cleared) and Close. A call is
     * ended with CallEndErrorReason and Error("accept_failed") only when incomingCall is known.
     */
    private fun failAcceptedCall() {
        setInCall(false)
        stopCallEffects()
        vmScope.launch {
            val call = incomingCall.getOrNull()
            if (call == null) {
                uiState.update {
                    it.copy(timerState = PrivateCallTimerUiState(timer = null, text = ResourceArgsHolder(CallStringResources.failedToStart)))
                }
                dismiss()
                return@launch
            }
            val reason = CallEndErrorReason("Failed to accept call")
            callManager.endCall(call.callId, reason, ClientReasonKey.IncomingCallEvent.Error("accept_failed"))
            uiState.update {
                it.copy(timerState = PrivateCallTimerUiState(timer = null, text = ResourceArgsHolder(CallStringResources.failedToStart)))
            }
            dismiss()
        }
    }

    private fun finishCallLocally() {
        stopCallEffects()
        dismiss()
    }
    /**
     * Public entry point, also reached from onCallState for Ended states. Error, unknown, security
     * and AppState reasons send endCall again with a client event key before dismissing. Most
     * other reasons only dismiss. RemoteEndCall and PublicCallTimeoutLimitedAccess leave the
     * screen as it is.
     */
    fun onCallEnded(reason: EndCallReason) {
        log.d("Handling call end event: $reason")

        when (reason) {
            is EndCallReason.IncomingEndCallReason.IncomingTimeout -> {
                finishCallRemotely()
            }

            is EndCallReason.IncomingEndCallReason.IncomingDecline -> {
                finishCallLocally()
            }

            is EndCallReason.IncomingEndCallReason.IncomingRejected -> {
                dismiss()
            }

            is LocalLeft, is ClickEndCall, is OtherUserOffline, is InsufficientCoins -> {
                dismiss()
            }

            is RemoteEndCall -> {
                // This branch neither dismisses nor stops the timer or ringtone.
                log.d("Remote user ended call - delegating to CallProcessComponent for rate conversation")
            }

            is CallEndErrorReason -> {
                vmScope.launch {
                    val call = incomingCall.getOrNull() ?: run {
                        dismiss()
                        return@launch
                    }
                    callManager.endCall(
                        callId = call.callId,
                        reason = reason,
                        event = ClientReasonKey.IncomingCallEvent.Error("general_error")
                    )
                    dismiss()
                }
            }

            is EndCallReason.UnknownEndCallReason, is UnknownEndCallReason -> {
                vmScope.launch {
                    val call = incomingCall.getOrNull() ?: run {
                        dismiss()
                        return@launch
                    }
                    callManager.endCall(
                        callId = call.callId,
                        reason = reason,
                        event = ClientReasonKey.IncomingCallEvent.Error("unknown")
                    )
                    dismiss()
                }
            }

            is SecurityReason -> {
                vmScope.launch {
                    val call = incomingCall.getOrNull() ?: run {
                        dismiss()
                        return@launch
                    }
                    callManager.endCall(
                        callId = call.callId,
                        reason = reason,
                        event = ClientReasonKey.IncomingCallEvent.SecurityViolation
                    )
                    dismiss()
                }
            }

            is EndCallReason.OutgoingEndCallReason -> {
                dismiss()
            }

            is Dropped -> {
                dismiss()
            }

            is PublicCallTimeoutLimitedAccess -> Unit

            is CallCancelled -> {
                dismiss()
            }

            is AppState -> {
                vmScope.launch {
                    val call = incomingCall.getOrNull() ?: run {
                        dismiss()
                        return@launch
                    }
                    callManager.endCall(
                        callId = call.callId,
                        reason = reason,
                        event = ClientReasonKey.IncomingCallEvent.DetectWhiteFlow
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * States other than Incoming, InCall and Ended are ignored.
     */
    private suspend fun onCallState(state: CallState) {
        when (state) {
            is CallState.Incoming -> onIncomingCallState(state)
            is CallState.InCall -> navigateToInCall(state)
            is CallState.Ended -> onCallEnded(state.reason)
            else -> Unit
        }
    }

    private fun finishCallRemotely() {
        stopCallEffects()
        dismiss()
    }

    /**
     * The call id is already filtered upstream. An Incoming state from a different caller is still
     * ignored and does not replace the stored call.
     */
    private fun onIncomingCallState(call: CallState.Incoming) {
        log.d("Received incoming call state: callId=${call.callId}, callerId=${call.callerId}")
        if (call.callerId == args.callerId) {
            incomingCall = call.some()
            applyCallCost(call)
        }
    }

    /**
     * It uses the call id from the args, so the end request is sent even when incomingCall was
     * never set.
     */
    private fun onCallTimeout() {
        log.d("60-second incoming call timer expired")
        vmScope.launch {
            callManager.endCall(
                callId = callId,
                reason = EndCallReason.IncomingEndCallReason.IncomingTimeout(),
                event = ClientReasonKey.IncomingCallEvent.ScreenTimeout
            )
        }
    }


    /**
     * A failed or null result leaves the existing interests untouched. Each interest keeps its
     * name as title and its enabled flag as selected.
     */
    private fun loadInterests() {
        vmScope.launch {
            Logger.d("Loading interests for incoming call user: ${args.callerId}")
            val interests = interestService.getInterests(args.callerId.value).getOrNull()
            if (interests == null) {
                Logger.d("No interests returned for incoming call user: ${args.callerId}")
            } else {
                Logger.d("Got ${interests.size} interests for incoming call user: ${args.callerId}")
                val selectedInterests = interests.map { userInterest ->
                    Interest2(
                        title = userInterest.interest.name,
                        selected = userInterest.enabled
                    )
                }

                uiState.update { it.copy(interests = selectedInterests) }
            }
        }
    }


    /**
     * true means a click is allowed. compareAndSet lets one click through and re-arms after
     * timeoutMs. For example, accept at 0 s passes, a decline at 1.5 s is dropped, and a click at
     * 2.1 s passes. Accept and decline share this guard.
     */
    private var startGuard = AtomicBoolean(true)
    private fun tryStartOnce(timeoutMs: Long = 2000L): Boolean {
        if (startGuard.compareAndSet(true, false)) {
            vmScope.launch {
                kotlinx.coroutines.delay(timeoutMs)
                startGuard.value = true
            }
            return true
        }
        return false
    }

    /**
     * The inCall flag is cleared one second after the InCall event is emitted, not immediately.
     */
    private fun navigateToInCall(call: CallState.InCall) {
        log.d("Navigating to in-call screen for callId: ${call.callId}")

        stopCallEffects()
        stopRingtone()
        val inCallArgs = call.toPrivateCallArgs()

        eventChannel.setValue(IncomingCallEvent.InCall(inCallArgs))

        vmScope.launch {
            kotlinx.coroutines.delay(1000)
            setInCall(false)
        }
    }

    /**
     * Read fresh from profileState each time, so permission checks follow profile updates; before
     * loading it is AccountRole.None.
     */
    private val userAccess: UserAccessState
        get() = profileState.value.getOrNull()?.role ?: AccountRole.None

    /**
     * Each value from remaining is written into timerState.timer, and the label text is kept.
     */
    private fun observeCallEvents() {
        vmScope.launch {
            privateCallTimerManager.remaining.collect { elapsedSeconds -> setBalance(elapsedSeconds) }
        }
    }
    /**
     * Each true emitted by running leads to onCallTimeout, which asks the service to end the call
     * with IncomingTimeout.
     */
    private fun observeBackground() {
        vmScope.launch {
            privateCallTimerManager.running.filter { it }.collect { onCallTimeout() }
        }
    }

    private fun startObservers() {
        observeCallFlows()
        observeEndEvents()
    }

    private fun observeCallFlows() {
        observeCallEvents() // UI тикер длительности
        observeBackground() // локальный тайм-аут ожидания
    }

    /**
     * For users who can earn points, the first decline opens the earn-points flow instead.
     * CloseDeclineConfirmation re-arms this flag, and CloseFromBottomSheet performs the actual
     * decline.
     */
    private var declineAvailable = true
    private fun navigateToEarnPoints() {
        // Price(0) is sent when the call is not known yet.
        val price = incomingCall.getOrNull()?.price ?: Price(0)
        eventChannel.setValue(IncomingCallEvent.EarnPoints.Start(price))
    }

    fun onIncomingCallEvent(event: IncomingCallAction) {
        when (event) {
            IncomingCallAction.AcceptClick.INSTANCE -> {
                log.d("PrivateCallIncomingEvent.OnAcceptClick")
                if (tryStartOnce()) {
                    setInCall(true)
                    acceptCall()
                }
            }

            IncomingCallAction.DeclineClick.INSTANCE -> {
                log.d("PrivateCallIncomingEvent.OnDeclineClick")
                if (tryStartOnce()) {
                    if (UserAccessState.hasPermission(userAccess, Permission.EarnPoints) && declineAvailable) {
                        declineAvailable = false
                        navigateToEarnPoints()
                    } else {
                        declineCall(ClientReasonKey.IncomingCallEvent.Declined)
                    }
                }
            }


            IncomingCallAction.CloseDeclineConfirmation.INSTANCE -> {
                declineAvailable = true
            }

            IncomingCallAction.CloseFromBottomSheet.INSTANCE -> {
                declineCall(ClientReasonKey.IncomingCallEvent.DeclinedConfirmationDialog)
            }
            // The loading flag is cleared 150 ms after the story's first frame, and only while
            // inCall is set. Further frames are ignored while a reset is still pending.
            IncomingCallAction.StoryFirstFrame.INSTANCE -> {
                if (uiState.value.inCall) {
                    if (resetJob?.isActive == true) return
                    resetJob = vmScope.launch {
                        delay(150)
                        uiState.update { it.copy(isLoading = false) }
                    }
                }
            }

        }

    }

    private fun pauseTimer() {
        privateCallTimerManager.pause()
    }

    /**
     * Any earlier ringtone job is cancelled first. Nothing plays when CallService reports an
     * ongoing call. The isActive check covers a stopRingtone that cancelled this job while
     * isInCall was suspended.
     */
    private fun startRingtone() {
        ringtoneJob?.cancel()

        ringtoneJob = vmScope.launch {

            val alreadyInCall = callManager.isInCall()

            if (!alreadyInCall) {
                if (!isActive) {
                    log.d("Skipping ringtone start - job cancelled")
                    return@launch
                }
                log.d("Starting ringtone")
                callRingPlayer.play()
            } else {
                log.d("Skipping ringtone start - already in a call")
            }
        }
    }

    private fun setInCall(inCall: Boolean) {
        uiState.update { it.copy(inCall = inCall) }
    }


    /**
     * The collector only logs; it changes no state and emits no event.
     */
    private fun checkBackgroundOnArrival() {
        vmScope.launch {

            var firstEmission = false
            var wasBackground = !backgroundState.screenOn.value

            if (!wasBackground) {
                log.d("PrivateCallIncomingInstance: App already in background when call arrived, will not auto-decline")
            }

            backgroundState.screenOn.map { !it }.collect { isBackground ->
                if (firstEmission) {
                    wasBackground = isBackground
                    firstEmission = false
                    return@collect
                }

                if (isBackground && !wasBackground) {
                    log.d("App went to background (was: $wasBackground, now: $isBackground)")
                }
            }
        }
    }


    /**
     * Every state for this call id passes through here, and this is how the InCall and Ended
     * states reach the screen.
     */
    private fun observeEndEvents() {
        vmScope.launch {
            callManager.callStateFlow()
                .filter { state -> state.callId == callId }
                .collect { state ->
                    onCallState(state)
                }
        }
    }

    /**
     * The whole timerState is replaced, so any shown timer value resets to its default. For
     * example, price 30 shows "earn 30" for EarnPoints users and "30 charged on connect" for
     * others, and 0 is used when the call is unknown.
     */
    private fun refreshCostLabel() {
        // 1) Возьмём актуальную роль/разрешения из уже имеющегося profileState
        val access = profileState.value.getOrNull()?.role
            ?: AccountRole.None

        // 2) Посчитаем строку + стоимость
        val line = when {
            UserAccessState.hasPermission(access, Permission.EarnPoints) ->
                ResourceArgsHolder(CallStringResources.youWillEarnCoins, incomingCall.getOrNull()?.price?.value ?: 0)

            else ->
                ResourceArgsHolder(CallStringResources.coinsWillBeChargedOnConnect, incomingCall.getOrNull()?.price?.value ?: 0)
        }

        // 3) Обновим строку в UI
        uiState.update { st ->
            st.copy(
                timerState = PrivateCallTimerUiState(
                    text = line
                )
            )
        }
    }

    /**
     * Only the timer number changes; a null value clears it and the cost text stays.
     */
    private fun setBalance(seconds: Int?) =
        uiState.update {
            it.copy(timerState = it.timerState.copy(timer = seconds))
        }

    /**
     * This makes the same EarnPoints choice as refreshCostLabel, but takes the price from the
     * received state, and it also resets the timer value.
     */
    private fun applyCallCost(call: CallState.Incoming) {
        uiState.update { state ->
            state.copy(
                timerState = PrivateCallTimerUiState(
                    text = ResourceArgsHolder(
                        if (UserAccessState.hasPermission(userAccess, Permission.EarnPoints)) CallStringResources.youWillEarnCoins else CallStringResources.coinsWillBeChargedOnConnect,
                        call.price.value
                    )
                )
            )
        }
    }

    /**
     * This cancels the pending story reset and stops the player directly, even if the ringtone job
     * is still running.
     */
    override fun onDestroy() {
        resetJob?.cancel()
        callRingPlayer.stop()
        super.onDestroy()
    }



    private fun startTimer(endAt: Instant) = privateCallTimerManager.start(endAt)
    /**
     * The end time is the call's timestamp in epoch milliseconds plus 60 000. For example, a call
     * stamped 1 000 000 ends at 1 060 000, so a screen opened 20 s after that stamp has about 40 s
     * left.
     */
    private fun scheduleCallTimeout() {
        // Call timeout should be based on when call STARTED, not now()
        val callTimeout = 60.seconds
        val endTime = Instant.fromEpochMilliseconds(callTimeout.inWholeMilliseconds + args.timestamp.value)

        log.d("Starting timer: call started at ${args.timestamp}, will end at $endTime")
        startTimer(endTime)
    }
    /**
     * The job is cancelled first so that a pending play cannot start after the player is stopped.
     */
    private fun stopRingtone() {
        log.d("Stopping ringtone")
        ringtoneJob?.cancel()
        callRingPlayer.stop()
    }
    
    private fun stopTimer() {
        privateCallTimerManager.stop()
    }
}

/** The in-call screen's arguments for an accepted private call. */
fun CallState.InCall.toPrivateCallArgs(): CallProcessArgs = CallProcessArgs(
    callId = callId,
    channelId = channelId,
    userId = userId,
    humanReadableId = user.humanReadableId,
    type = CallProcessArgs.Type.Private,
    username = userName,
    avatar = avatarUrl,
    age = userAge,
    gender = user.gender,
    chatId = chatId,
    balance = user.earnings,
    agoraToken = token,
    stories = user.stories,
)
