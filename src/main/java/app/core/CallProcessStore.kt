package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.call.navigation.CallProcessVideoArgs
import arrow.core.None
import arrow.core.Option
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * The in-call view model behind DefaultCallProcessComponent and CallProcessVideoComponent (built
 * by callModule with the call's args). It waits for the Agora channel the call service joined,
 * turns screen actions into navigation events (getEvents) or calls to the call service, and ends
 * the screen when the call ends, locally or from the other side.
 */
class CallProcessStore(
    private val args: CallProcessVideoArgs,
    private val callRepository: CallRepository,
    internal val sessionStore: CallSessionStore,
    private val callService: CallService,
    private val callEventSource: CallEventSource?,
    private val profileRepository: PersonalProfileRepository,
    private val rtcEngine: VideoPlayer,
    messageStore: MessageStore,
) : InstanceKeeper.Instance, KoinComponent {

    internal val logger: TaggedLogger = TaggedLogger.DEFAULT.withTag("CallProcessStore")

    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The call engine; the call service joins and leaves its channel. */
    internal val agoraService: AgoraService get() = callRepository

    internal val callId: StateFlow<CallId> = MutableStateFlow(args.callId).asStateFlow()

    internal val profileFlow: StateFlow<Option<PersonalProfileDomain>> get() = profileRepository.profileLoading

    internal val accountRole: AccountRole
        get() = profileFlow.value.getOrNull()?.role ?: AccountRole.None

    /** Set once the screen has been asked to finish, so a second end signal does nothing. */
    internal var finishRequested: Boolean = false

    private val uiState = MutableStateFlow(
        CallProcessUIState(
            remoteVideo = RemoteVideoState(),
            callTypeBadge = if (args.type.isPrivate) CallTypeBadge.Private else CallTypeBadge.Public,
            callProcessInputUIState = CallProcessInputUIState(
                avatar = args.avatar.value,
                name = args.username.value,
                age = args.age.value,
            ),
            weakNetworkBadge = WeakNetworkBadge(),
            endCallButton = CallEndCallButtonUiState(),
            reportCallButton = CallButtonUiState(),
            blur = CallBlurUIState(title = UiText.of(Res.string.call_blur_title, args.username.value), visible = false),
            plainMessages = MessagesState(emptyFlow()),
            giftMessages = GiftMessageSource(emptyFlow()),
            timerOffer = CallLowBalanceOfferUIState(
                visible = false,
                countdown = None,
                content = CallLowBalanceOfferUIState.CallLowBalanceOfferContent.Loading,
                completionInProgress = false,
            ),
        )
    )

    /** One-off screen events (focus the input, hide the keyboard); the screen consumes them in onEffect. */
    private val viewState = MutableStateFlow(CallScreenViewState())
    private val events = Channel<OpenAction>(Channel.BUFFERED)

    /** The call scope and the screen's navigation, which the parts' contexts forward to. */
    internal val callContext: CallContext<Any> = object : CallContext<Any> {
        override val scope: CoroutineScope get() = this@CallProcessStore.scope

        // The screen carries out OpenAction only; other routes (Route) have no in-call screen.
        override fun navigate(target: Any) {
            if (target is OpenAction) events.trySend(target) else logger.w { "Route $target not shown in a call" }
        }
    }

    /** Ends the call and leaves its channel, then tells the screen through callContext. */
    internal val endLogic: CallEndLogic = CallEndLogic(
        callContext,
        CallEndLogic.CallArgs(
            username = args.username.value,
            channelId = args.channelId.value,
            callId = args.callId.value,
        ),
    )

    /**
     * The camera preview and the local video: the balance or the call's points, the streamer's hint,
     * and the local video's setup with the stored beauty options.
     */
    internal val cameraPreview: CallViewModel = CallViewModel(
        object : ContentMarker<OpenAction>, NavigatorWithScope<OpenAction> by callContext {},
        CallViewModel.CallArgs(
            uid = profileFlow.value.getOrNull()?.balance ?: UserEarnings(0),
            channelId = args.channelId.value,
            callId = args.callId.value,
            remoteUserId = args.userId.value,
        ),
    )

    /** The camera preview part of what the call screen shows. */
    internal val previewHolder: CallPreviewHolder = object : CallPreviewHolder {
        private val preview = uiState.map { it.cameraPreview }
            .stateIn(scope, SharingStarted.Eagerly, uiState.value.cameraPreview)

        override fun getPreviewStateFlow(): StateFlow<CallPreviewState> = preview
    }

    /**
     * The call channel's tracker: its connection quality and the partner's uid. A partner going
     * offline is left to the call service, which waits for their return before ending the call.
     * ChannelArgs' count and rank are not read by the tracker.
     */
    internal val userTracker: CallUserTracker = ActiveUserTracker(
        object : CallLifecycleListener, NavigatorWithScope<Route> by callContext {
            override fun refresh() = logger.d { "Partner offline in ${args.channelId.value}" }
        },
        ActiveUserTracker.ChannelArgs(
            channelId = args.channelId.value,
            userId = args.userId.value,
            type = if (args.type.isPrivate) ChannelType.Private else ChannelType.Public,
            username = args.username.value,
            count = 0,
            avatar = args.avatar.value,
            rank = 0,
        ),
    )

    internal val qualityHolder: CallQualityHolder = CallQualityHolder(this)

    /**
     * The in-call gift line: its gifts, and what a tap on one does (the balance check, one-click
     * gifting, sending). Built when the gift catalogue is there, like the socket parts below.
     */
    private val giftLine: CallGiftLogic? = getKoin().getOrNull<GiftsRepository>()?.let {
        CallGiftLogic(
            context = object : CallRouteTarget<OpenAction>, CallContext<OpenAction> by callContext {},
            keyboardVisibleContext = object : KeyboardContext {
                override fun keyboardVisible(): Flow<Boolean> =
                    uiState.map { it.callProcessInputUIState.isKeyboardVisible }.distinctUntilChanged()
            },
            oneClickGiftingContext = object : GiftContext {
                override fun onGiftSelected(gift: Gift) {
                    events.trySend(OpenAction.OpenOneClickGifting(gift))
                }
            },
            args = CallGiftLogic.CallGiftArgs(args.userId.value),
        )
    }

    /** The gifts sent in the call's chat, shown over the video; built when the gift catalogue is there. */
    private val giftMessages: CallGiftMessagesLogic? = getKoin().getOrNull<GiftRepository>()?.let {
        CallGiftMessagesLogic(
            RouteSinkE(this),
            CallGiftMessagesLogic.Args(
                chatId = args.chatId.value,
                userName = args.username.value,
                avatar = args.avatar.value,
            ),
        )
    }

    /**
     * The desired-gift icon of a private call: the gift remote config names, and what a tap on it
     * does. Built when the gift catalogue is there.
     */
    private val desiredGift: DesiredGiftIconUILogic? = getKoin().getOrNull<GiftsRepository>()?.let {
        DesiredGiftIconUILogic(
            RouteSinkB(this),
            OneClickGiftingContext { gift -> events.trySend(OpenAction.OpenOneClickGifting(gift)) },
            DesiredGiftIconUILogic.DesiredGiftArgs(args.userId.value, args.type, "call"),
        )
    }

    /**
     * The call chat's plain messages shown over the video, and the sender that ReportSink and
     * EarningsPointsCollector post the call's notices through. A tap on the list shows or hides the
     * call's controls, as a tap on the video does.
     */
    internal val messageSender: PlainMessagesUiLogic = PlainMessagesUiLogic(
        object : ComposableSource {
            override fun goBack() = onAction(CallProcessEvent.ToggleUI)
        },
        PlainMessagesUiLogic.ChatArgs(chatId = args.chatId.value, avatar = args.avatar.value),
    )

    /** Set when this user ends the call, so the resulting Ended state does not name a leaver. */
    private var endingLocally: Boolean = false

    init {
        scope.launch {
            runCatching { callEventSource?.startCall(args.type, accountRole) }
                .onFailure { logger.e(throwable = it) { "Blur source failed to start" } }
            val result = runCatching { callRepository.awaitChannelConnection(args.channelId, CHANNEL_TIMEOUT_MS) }
                .onFailure { logger.e(throwable = it) { "Waiting for channel ${args.channelId.value} failed" } }
            val connection = result.getOrNull()
            uiState.update {
                if (connection == null) it.copy(agoraErrorMessage = result.exceptionOrNull()?.message)
                else it.copy(isAgoraInitialized = true)
            }
        }
        scope.launch {
            cameraPreview.uiState.collect { preview -> uiState.update { it.copy(cameraPreview = preview) } }
        }
        giftMessages?.let { logic -> uiState.update { it.copy(giftMessages = logic.messagesState.value) } }
        uiState.update { it.copy(plainMessages = messageSender.state.value) }
        giftLine?.let { line ->
            scope.launch { line.state.collect { gifts -> uiState.update { it.copy(giftLine = gifts) } } }
        }
        desiredGift?.let { logic ->
            scope.launch { logic.desiredGift.collect { icon -> uiState.update { it.copy(desiredGiftIcon = icon) } } }
        }
        callEventSource?.let { source ->
            scope.launch {
                source.blurState.collect { blurred -> uiState.update { it.copy(blur = it.blur.copy(visible = blurred)) } }
            }
        }
        scope.launch {
            // The call service moves the call to Ended when either side ends it. An end this user
            // asked for is finished by endCall, and the screen finishes only once: InsufficientCoins
            // claims finishRequested in CallEndedCollector, any other reason claims it here.
            CallIdFilterFlow(CallEventFilterFlow(callService.callEvents()), this@CallProcessStore)
                .distinctUntilChanged()
                .filter { !endingLocally && !finishRequested }
                .onEach { if (it.reason !is InsufficientCoins) finishRequested = true }
                .collect(CallEndedCollector(this@CallProcessStore))
        }
    }

    init {
        if (args.type is CallProcessArgs.Type.Public) {
            // A public call plays the partner's recording; its end or break ends the call.
            scope.launch {
                rtcEngine.getMessages()
                    .filterIsInstance<VideoPlayer.PlayerState>()
                    .collect(PlayerEventCollector(this@CallProcessStore))
            }
        }
        getKoin().getOrNull<CallSocketService>()?.let { socket ->
            scope.launch {
                // The call service reads every call_end as the other side leaving; a low balance
                // sends this user to the coin shop instead.
                SessionIdFilterFlow(socket.endCallEvents, this@CallProcessStore)
                    .collect(LowBalanceCollector(this@CallProcessStore))
            }
        }
        getKoin().getOrNull<SelfReportHandler>()?.let { selfReport ->
            scope.launch {
                // The camera check of the user's own video: while its remote config and tier let it
                // run, the engine analyses local frames and each one goes to the check until the call ends.
                selfReport.startAnalysis(args.type, args.channelId.value)
                if (!selfReport.analysisActive.value) return@launch
                agoraService.enableSelfReportAnalysis(true)
                try {
                    agoraService.events().filterIsInstance<AgoraServiceEvents.LocalFrameAnalyzed>().collect { (frame) ->
                        selfReport.processFrame(frame.framePath, frame.faceCount, frame.primaryFaceConfidence, frame.secondaryFaceConfidence, frame.pornScore)
                    }
                } finally {
                    withContext(NonCancellable) {
                        agoraService.enableSelfReportAnalysis(false)
                        selfReport.completeAnalysis()
                    }
                }
            }
        }
    }

    /** One-off events of the screen, each pending until the screen reports it consumed (onEffect). */
    fun getSideEffects(): StateFlow<CallScreenViewState> = viewState.asStateFlow()

    /** What the call screen shows. */
    fun getUiState(): StateFlow<CallProcessUIState> = uiState.asStateFlow()

    /** Navigation the hosting component carries out (sheets, coin shop, end of the screen). */
    fun getEvents(): Flow<OpenAction> = events.receiveAsFlow().onEach { event ->
        // Once the screen is leaving the call, the blur source forgets it.
        if (event is OpenAction.EndCall || event == OpenAction.OpenFullCoinShop) {
            scope.launch { runCatching { callEventSource?.resetForCallEnd() } }
        }
    }

    fun getChatId(): String? = args.chatId.value.takeIf { it.isNotBlank() }

    fun onAction(event: CallProcessEvent) {
        when (event) {
            is CallProcessEvent.EndCall -> endCall(event.reason)
            is CallProcessEvent.EndCallButton -> onEndCallButton()
            is CallProcessEvent.ReportCallButton ->
                events.trySend(OpenAction.OpenBlockAndReport(args.userId.value, MediaSource2.Report))
            is CallProcessEvent.GiftLine -> if (giftLine != null) giftLine.onEvent(event.event) else when (val action = event.event) {
                is CallGiftAction.ClickGift -> events.trySend(OpenAction.OpenOneClickGifting(action.gift))
                is CallGiftAction.SendGift -> sendGift(action.gift, action.sourceScreen)
            }
            is CallProcessEvent.DesiredGiftIcon -> desiredGift?.onEvent(event.event)
            is CallProcessEvent.CallProcessInput -> onInput(event.event)
            CallProcessEvent.ToggleUI -> uiState.update { it.copy(uiVisible = !it.uiVisible) }
            is CallProcessEvent.PlainMessages -> messageSender.handleEvent(event.event)
            is CallProcessEvent.KeyboardState -> updateInput { it.copy(isKeyboardVisible = event.state) }
            CallProcessEvent.ConvertToPrivate ->
                events.trySend(
                    OpenAction.OpenSwitchToPrivateConfirmation(
                        isStreamer = AccountRole.hasPermission(accountRole, Permission.EarnPoints),
                        partnerPrice = null,
                    )
                )
            is CallProcessEvent.Blur -> scope.launch {
                runCatching { callEventSource?.onRemoveBlurClicked() }
                BlurRemovalNotifier(this@CallProcessStore).notifyBlurRemoved()
            }
            is CallProcessEvent.RemoteVideo -> when (val video = event.event) {
                is UiEvent.InitializeRemoteVideoView -> showRemoteVideo(video)
                UiEvent.OnClick -> Unit
            }
            is CallProcessEvent.CallScreenCameraPreview -> when (event.event) {
                CallCameraPreviewEvent.OpenGemShop -> events.trySend(OpenAction.OpenMiniCoinShop)
                CallCameraPreviewEvent.SwitchCamera -> agoraService.switchCamera()
            }
            is CallProcessEvent.CallVideos -> cameraPreview.onEvent(event.event)
            else -> logger.d { "Unhandled screen event $event" }
        }
    }

    /** The screen has handled a one-off event; it stops being pending. */
    fun onEffect(event: CallScreenStateEvent) {
        val done = LiveEvents.getActiveState()
        viewState.update {
            when (event) {
                is CallScreenStateEvent.FocusInput -> it.copy(focusInput = done)
                is CallScreenStateEvent.HideKeyboard -> it.copy(hideKeyboard = done)
                is CallScreenStateEvent.CloseCall -> it.copy(closeCall = done)
                is CallScreenStateEvent.NavigatedToPremium -> it.copy(navigateToPremium = done)
                is CallScreenStateEvent.ShowGiftsShop -> it.copy(showGiftsShop = done)
                is CallScreenStateEvent.ShowMiniGemShop -> it.copy(showMiniGemShop = AmountValues.getEmpty())
                else -> it
            }
        }
    }

    private fun onInput(event: CallInputEvent) {
        when (event) {
            is CallInputEvent.MessageChanged -> updateInput { it.copy(message = event.value) }
            CallInputEvent.GiftClicked -> events.trySend(OpenAction.OpenGiftShop)
            // Opening the chat asks the screen to focus the input.
            CallInputEvent.ChatClicked -> viewState.update { it.copy(focusInput = LiveEvents.getIdleState()) }
            CallInputEvent.TriggerRequestFocus -> updateInput { it.copy(requestFocus = LiveEvents.getIdleState()) }
            CallInputEvent.ClearRequestFocus -> updateInput { it.copy(requestFocus = LiveEvents.getActiveState()) }
            // The typed text goes into the call's chat as a text message; the input empties.
            CallInputEvent.SendMessage -> uiState.value.callProcessInputUIState.message.takeIf { it.isNotBlank() }?.let { text ->
                messageSender.sendMessage(text, Duration.ZERO, AlertKind.Text.INSTANCE)
                updateInput { it.copy(message = "") }
            }
            else -> logger.d { "Unhandled input event $event" }
        }
    }

    /**
     * A public call shows the partner's recording in the view; a private call binds the view to
     * the partner's uid once the partner has joined the channel.
     */
    private fun showRemoteVideo(video: UiEvent.InitializeRemoteVideoView) {
        if (args.type is CallProcessArgs.Type.Public) {
            rtcEngine.send(video.view)
            return
        }
        scope.launch {
            val connection = runCatching { callRepository.awaitChannelConnection(args.channelId, CHANNEL_TIMEOUT_MS) }
                .getOrNull() ?: return@launch
            val uid = connection.getJoinedUidState().first { it != 0 }
            agoraService.setupRemoteVideo(video.activity, video.view, uid, args.channelId)
        }
    }

    private fun updateInput(change: (CallProcessInputUIState) -> CallProcessInputUIState) {
        uiState.update { it.copy(callProcessInputUIState = change(it.callProcessInputUIState)) }
    }

    /** A streamer confirms first and sees what the call earned; anyone else ends at once. */
    private fun onEndCallButton() {
        if (AccountRole.hasPermission(accountRole, Permission.EarnPoints)) {
            events.trySend(OpenAction.OpenEndCallConfirmation(uiState.value.cameraPreview.callEarningsForCall))
        } else {
            endCall(CallEndReason.UserEnded)
        }
    }

    private fun endCall(reason: CallEndReason) {
        val clientReason = when (reason) {
            CallEndReason.UserEnded -> ClientReasonKey.ProcessCallEvent.EndCallButton
            CallEndReason.Confirmed -> ClientReasonKey.ProcessCallEvent.EndCallButtonStreamerConfirmDialog
            CallEndReason.Reported -> ClientReasonKey.ProcessCallEvent.BlockAndReport
        }
        endingLocally = true
        endLogic.endCall("CallProcessEvent.EndCall($reason)", ClickEndCall(), clientReason)
    }

    private fun sendGift(gift: Gift, sourceScreen: String) {
        val balance = profileFlow.value.getOrNull()?.balance?.value ?: 0
        if (!gift.isFree && balance < gift.price.value) {
            events.trySend(OpenAction.OpenMiniCoinShop)
            return
        }
        val gifts = getKoin().getOrNull<GiftsRepository>() ?: run {
            logger.w { "No gift repository; gift ${gift.id.value} not sent" }
            return
        }
        scope.launch {
            val result = gifts.sendGift(args.userId.value, gift.id.value, gift.price.value, gift.name, sourceScreen).await()
            logger.d { "Gift ${gift.id.value} sent: $result" }
            if (result != SendResult.Success) logger.w { "Gift ${gift.id.value} not sent: $result" }
        }
    }

    override fun onDestroy() {
        scope.cancel()
    }

    private companion object {
        const val CHANNEL_TIMEOUT_MS = 15_000L
    }
}
