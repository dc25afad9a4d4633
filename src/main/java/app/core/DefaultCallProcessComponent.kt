/*
 * Connects a call screen to a CallProcessStore held in the instance keeper: it exposes the store's
 * flows, forwards actions and effects to it, and turns each event the store emits into a bottom
 * sheet, a report flow or a call to onFinished. Every sheet operation is forwarded to one
 * BottomSheetComponentImpl, which also supplies the slot value and controller that the UI
 * observes. The handlers store how the call should end in callState before they ask the store to
 * end the call. When the EndCall event arrives, that value and the time since construction decide
 * the end action. A second coroutine watches the optional banner flow so the convert-to-private
 * prompt appears once per call id.
 */
package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.call.navigation.CallProcessVideoArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.private_call.ui.root.PrivateCallEndAction
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import kotlin.time.Clock

class DefaultCallProcessComponent(
    componentContext: ComponentContext,
    private val args: CallProcessArgs,
    private val statusFlow: StateFlow<IncomingCallBannerUIState>? = null,
    private val onConvertToPrivatePrompt: (ConvertPromptEvent) -> Unit = {},
    private val onFinished: (endUserId: String?, endAction: PrivateCallEndAction?) -> Unit,
) : CallProcessComponent(componentContext),
    BottomSheetNavigator {

    // Stays null until a handler sets it: Idle before a confirmed or report-driven end,
    // ShopRequested when the full coin shop opens. Only the EndCall branch of the event loop reads
    // it.
    private var callState: PrivateCallEndAction? = null

    // All BottomSheetNavigator members below delegate to this holder, so sheets pushed by this
    // class and by outside callers share one stack.
    private val componentHolder: BottomSheetComponentImpl = BottomSheetComponentImpl(componentContext)

    // Kept across configuration changes through the instance keeper
    private val viewModel: CallProcessStore =
        instanceKeeper.getOrCreate(typeOf<CallProcessStore>()) {
            // The factory runs only when the keeper has no store under this type key, so a
            // retained store keeps the args it was first built with.
            get<CallProcessStore> { parametersOf(args.toVideoArgs()) }
        }

    // Each getter reads args or the store on every access instead of caching; message falls back
    // to an empty string when the store has no chat id, and isLoading is true only for public
    // calls.
    override val state: CallProcessComponent.UiState = object : CallProcessComponent.UiState {
        override val title: String get() = args.userId.value
        override val subtitle: String get() = args.callId.value
        override val buttonText: String get() = args.chatId.value
        override val message: String
            get() = viewModel.getChatId() ?: ""
        override val isLoading: Boolean get() = args.type is CallProcessArgs.Type.Public
    }

    // Both flows come straight from the store: loading is its side-effect flow and errors is its
    // UI-state flow, so this component adds no state of its own to them.
    override val loading: StateFlow<CallScreenViewState> = viewModel.getSideEffects()
    override val errors: StateFlow<CallProcessUIState> = viewModel.getUiState()

    private val sheetController: ProfileStorage by inject()

    private val analytics: CoinShopAnalytics by inject()

    // Captured once at construction; the EndCall branch subtracts it to measure how long the call
    // screen has been up.
    private val startTime: Long = Clock.System.now().toEpochMilliseconds()

    init {
        // Runs for the lifetime of scope and dispatches every store event to a sheet, a report
        // flow or the finish callback.
        scope.launch {
            viewModel.getEvents().collect { event ->
                when (event) {
                    is OpenAction.EndCall -> {
                        // Integer division truncates, so 14 999 ms gives 14 s and still counts as
                        // under the 15-second threshold.
                        val durationSeconds =
                            (Clock.System.now().toEpochMilliseconds() - startTime) / 1000
                        // Explicit end states pass through unchanged; Ended becomes Idle when
                        // shorter than 15 s; with no state set, the result is Idle under 15 s and
                        // Ended otherwise. For example, with callState null, a 40 s call finishes
                        // as Ended and a 9 s call as Idle.
                        val endAction = when (callState) {
                            is PrivateCallEndAction.ShopRequested, is PrivateCallEndAction.Idle,
                            is PrivateCallEndAction.Nothing, is PrivateCallEndAction.Cancelled,
                            is PrivateCallEndAction.Dismissed -> callState!!
                            is PrivateCallEndAction.Ended ->
                                if (durationSeconds < 15) PrivateCallEndAction.Idle else callState!!
                            null -> if (durationSeconds < 15) PrivateCallEndAction.Idle else PrivateCallEndAction.Ended
                        }
                        // The user who left, reported by the store's event, becomes endUserId for
                        // the parent.
                        onFinished(event.userWhoLeft, endAction)
                    }
                    is OpenAction.OpenBlockAndReport -> {
                        val source = event.source
                        // The when covers both call types, so every report is tagged as coming
                        // from either a public or a private call.
                        val reportSource = when (args.type) {
                            CallProcessArgs.Type.Public -> ReportSource.CALL_PUBLIC
                            CallProcessArgs.Type.Private -> ReportSource.CALL_PRIVATE
                        }
                        // The report sheet's result goes to onReportResult, which decides whether
                        // the call ends.
                        showBlockAndReport(
                            args = BlockAndReportArgs(
                                userId = args.userId.value,
                                userName = args.username.value,
                                userAvatar = args.avatar.value,
                                source = source,
                                reportSource = reportSource
                            )
                        ) { result ->
                            onReportResult(result)
                        }
                    }

                    OpenAction.OpenGiftShop -> onGiftShopRequested()

                    OpenAction.OpenMiniCoinShop -> showMiniCoinShopSheet()
                    OpenAction.OpenFullCoinShop -> {
                        // runCatching keeps an analytics failure from stopping the finish below.
                        runCatching { analytics.trackCoinShopView("call", "fullShop") }
                        // Set before onFinished so the parent receives ShopRequested; if the store
                        // later emits EndCall, that branch also passes this value through
                        // unchanged.
                        callState = PrivateCallEndAction.ShopRequested(
                            args = CoinShopArgs()
                        )
                        onFinished(null, callState)
                    }

                    is OpenAction.OpenEndCallConfirmation -> showEndCallConfirmationSheet(event.callEarnings)

                    is OpenAction.OpenOneClickGifting -> showOneClickGiftingSheet(event.gift)

                    is OpenAction.OpenSwitchToPrivateConfirmation ->
                        showPrivateSwitchSheet(event.isStreamer, event.partnerPrice)
                }
            }
        }

        scope.launch {
            // Without a banner flow there is nothing to watch, so the coroutine ends at once.
            statusFlow ?: return@launch
            // The call id the prompt was last shown for; repeated emissions with the same id do
            // not push the prompt again.
            var promptCallId: String? = null

            statusFlow.collect { bannerState ->
                val shouldShow = args.type is CallProcessArgs.Type.Public
                        && bannerState.visible
                        && bannerState.isConvertToPrivate

                // The prompt applies only to public calls whose banner is both visible and flagged
                // as convert-to-private.
                if (shouldShow) {
                    if (promptCallId != bannerState.callId) {
                        promptCallId = bannerState.callId
                        showConvertToPrivatePrompt()
                    }
                } else {
                    // Clearing the id lets the same call id show the prompt again after the banner
                    // has been hidden.
                    promptCallId = null
                    isSheetShown("convert_to_private_prompt")
                }
            }
        }
        // The registered callback does nothing, so system back presses are consumed and do not
        // leave the call screen.
        backHandler.register(BackCallback(onBack = ::noop))
    }

    // Actions go straight to the store; the rest of this class sends its own end-call and gift
    // actions through this same method.
    override fun onAction(event: CallProcessEvent) = viewModel.onAction(event)

    override fun onEffect(event: CallScreenStateEvent) = viewModel.onEffect(event)

    // Setting Idle first means the EndCall event that follows passes Idle through, whatever the
    // call's duration.
    private fun onEndCallConfirmed() {
        logger.d { "End call confirmed by streamer" }
        callState = PrivateCallEndAction.Idle
        onAction(CallProcessEvent.EndCall(CallEndReason.Confirmed))
    }

    // The gift shop sheet ignores sent gift ids, and its coin-shop button closes the gift sheet
    // before opening the mini coin shop.
    private fun createGiftShopComponent(
        ctx: ComponentContext,
        onDismiss: () -> Unit,
    ): ComposableContent = GiftShopBottomSheetComponent(
        componentContext = ctx,
        targetUserId = args.userId.value,
        contextType = ChatSource.CALL,
        onDismiss = onDismiss,
        onGiftSent = ::ignoreGiftId,
        openCoinShop = { onOpenCoinShop(onDismiss) },
        sourceScreen = "call"
    )

    private fun ignoreGiftId(giftId: String) {}

    // Runs the gift sheet's own dismiss callback first, then shows the mini coin shop with
    // replaceSheet.
    private fun onOpenCoinShop(onDismiss: () -> Unit) {
        logger.d { "CallProcessComponent: openCoinShop callback triggered, showing MiniCoinShopBottomSheet" }
        onDismiss()

        showMiniCoinShopSheet()
    }

    private fun createMiniCoinShopComponent(
        ctx: ComponentContext,
        onDismiss: () -> Unit,
    ): ComposableContent = MiniCoinShopBottomSheetComponent(
        componentContext = ctx,
        onDismiss = onDismiss,
        onPackagePurchased = { packageId -> onCoinPackageSelected(packageId) },
        source = "call"
    )

    // The package id is unused; any purchase resets the holder, closing every open sheet.
    private fun onCoinPackageSelected(packageId: String) {
        closeComponent()
    }

    private fun createOneClickGiftingComponent(
        gift: Gift,
        ctx: ComponentContext,
        onDismiss: () -> Unit,
    ): ComposableContent = OneClickGiftingBottomSheetComponent(
        componentContext = ctx,
        gift = gift,
        onDismiss = onDismiss,
        onClickSend = { selectedGift, convertToPrivate ->
            onGiftSent(selectedGift, convertToPrivate)
        }
    )

    // The gift is always sent through the store with source "call"; only when the user also chose
    // convert-to-private is the one-click-gifting flag written to sheetController, in a separate
    // coroutine.
    private fun onGiftSent(gift: Gift, convertToPrivate: Boolean) {
        onAction(CallProcessEvent.GiftLine(CallGiftAction.SendGift(gift, "call")))
        if (convertToPrivate) {
            scope.launch {
                sheetController.setOneClickGifting(true)
            }
        }
    }

    // Arguments are passed by position, so their order must match the sheet component's
    // constructor.
    private fun createPrivateSwitchComponent(
        isStreamer: Boolean,
        partnerPrice: Int?,
        ctx: ComponentContext,
        onDismiss: () -> Unit
    ): ComposableContent = SwitchToPrivateConfirmationBottomSheetComponent(
        ctx,
        isStreamer,
        partnerPrice,
        ::onPrivateSwitchChanged,
        onDismiss
    )

    private fun onPrivateSwitchChanged(accepted: Boolean) {
        // The sheet's accepted flag becomes skipFromNowOn on the confirmation action.
        onAction(CallProcessEvent.ConvertToPrivateConfirmed(skipFromNowOn = accepted))
    }

    // The earnings are passed to the sheet as its count; confirming runs onEndCallConfirmed, which
    // ends the call as Idle.
    private fun createEndCallComponent(
        earnings: Int,
        ctx: ComponentContext,
        onDismiss: () -> Unit
    ): ComposableContent = EndCallConfirmComponent(
        componentContext = ctx,
        count = earnings,
        onConfirmEndCall = ::onEndCallConfirmed,
        onDismiss = onDismiss
    )

    private fun createConvertToPrivateComponent(
        flow: StateFlow<IncomingCallBannerUIState>,
        ref: BooleanRef,
        ctx: ComponentContext,
        onDismiss: () -> Unit,
    ): ComposableContent = ConvertToPrivatePromptBottomSheetComponent(
        componentContext = ctx,
        uiState = flow,
        obtainEvent = { event -> onPromptEvent(ref, event) },
        onDismiss = onDismiss
    )

    // Marks the prompt as having produced an event before forwarding it to the parent.
    private fun onPromptEvent(ref: BooleanRef, event: ConvertPromptEvent) {
        ref.element = true
        onConvertToPrivatePrompt(event)
    }

    private fun onPromptDismissed(ref: BooleanRef) {
        // Sends Dismiss only when the prompt closed without any event, so a prompt that already
        // reported an action does not also report a dismissal.
        if (!ref.element) onConvertToPrivatePrompt(ConvertPromptEvent.Dismiss)
    }

    // The controller belongs to the holder, so sheets shown through it use the same stack.
    override val controller: SheetManager
        get() = componentHolder.controller

    override fun enqueueSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    ) {
        componentHolder.enqueueSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }

    override fun dismissAll() {
        componentHolder.dismissAll()
    }

    override val value: Value<ChildSlot<*, ComposableContent>>
        get() = componentHolder.value

    override fun showSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        componentHolder.showSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            componentFactory
        )
    }

    override fun dismiss() {
        componentHolder.dismiss()
    }

    override fun pushSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        componentHolder.pushSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }

    override fun replaceSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        componentHolder.replaceSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }

    // Only queries the holder for an item under this key; it changes nothing.
    fun isSheetShown(id: String): Boolean = componentHolder.hasItem(id)

    fun closeComponent() {
        // Resets the holder, which removes every sheet rather than only the top one.
        componentHolder.reset()
    }

    private fun showConvertToPrivatePrompt() {
        val statusFlowValue = statusFlow ?: return
        // A fresh flag for each prompt, shared by its event callback and its dismiss callback so
        // each prompt tracks only its own events.
        val ref = BooleanRef()
        // The prompt cannot be dismissed by the user or by dragging, and it shows no drag handle;
        // it closes through its own events or the holder.
        pushSheet(
            key = "convert_to_private_prompt",
            dismissible = false,
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = false,
                enableDragToDismiss = false,
                enableOverlay = true,
            ),
            onDismiss = { onPromptDismissed(ref) },
            componentFactory = { ctx, onDismiss ->
                createConvertToPrivateComponent(statusFlowValue, ref, ctx, onDismiss)
            },
        )
    }

    private fun showEndCallConfirmationSheet(earnings: Int) {
        logger.d { "CallProcessComponent: showEndCallConfirmationBottomSheet called with earnings=$earnings" }
        // Pushed under the key end_call_confirmation; the sheet's confirm button ends the call.
        pushSheet(
            key = "end_call_confirmation",
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true,
                enableOverlay = true,
            ),
            componentFactory = { ctx, onDismiss ->
                createEndCallComponent(earnings, ctx, onDismiss)
            }
        )
    }

    private fun onGiftShopRequested() {
        // This is the only sheet here with the overlay turned off; it gets 16 dp of top padding.
        pushSheet(
            key = "gift_shop_call",
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true,
                enableOverlay = false,
                topPadding = 16.dp,
            ),
            componentFactory = { ctx, onDismiss ->
                createGiftShopComponent(ctx, onDismiss)
            },
        )
    }

    private fun showMiniCoinShopSheet() {
        logger.d { "CallProcessComponent: showMiniCoinShopBottomSheet called" }
        // Uses replaceSheet, as the one-click gifting sheet does, while the other sheets here are
        // opened with pushSheet.
        replaceSheet(
            key = "mini_coin_shop_call",
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true,
                enableOverlay = true,
                topPadding = 16.dp,
            ),
            componentFactory = { ctx, onDismiss ->
                createMiniCoinShopComponent(ctx, onDismiss)
            }
        )
    }

    private fun showOneClickGiftingSheet(gift: Gift) {
        // The chosen gift is captured in the factory lambda and handed to the sheet when the
        // holder builds it.
        replaceSheet(
            key = "one_click_gifting",
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true,
                enableOverlay = true,
                topPadding = 8.dp,
            ),
            componentFactory = { ctx, onDismiss ->
                createOneClickGiftingComponent(gift, ctx, onDismiss)
            },
        )
    }

    private fun showPrivateSwitchSheet(isStreamer: Boolean, partnerPrice: Int?) {
        // Forwards the streamer flag and the partner's optional price to the confirmation sheet.
        pushSheet(
            key = "switch_to_private_confirmation",
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true,
                enableOverlay = true,
            ),
            componentFactory = { ctx, onDismiss ->
                createPrivateSwitchComponent(isStreamer, partnerPrice, ctx, onDismiss)
            },
        )
    }

    private fun onReportResult(result: ReportResult) {
        // A failed report is logged and still ends the call with reason Reported, after callState
        // is set to Idle.
        when (result) {
            is ReportResult.Error -> {
                logger.w { "Report failed: ${result.message}" }
                callState = PrivateCallEndAction.Idle
                onAction(CallProcessEvent.EndCall(CallEndReason.Reported))
            }

            is ReportResult.Success -> {
                logger.d { "Report successful - source: ${result.source}, reason: ${result.reportReason}" }
                // A report from the Report button ends the call unless the reason code is
                // "not-interested"; a report that came through the End Call button always ends it.
                // For example, a Report-button report with reason code "not-interested" keeps the
                // call active.
                val shouldEndCall = when (result.source) {
                    MediaSource2.Report -> {
                        val shouldEndCall = result.reportReason.code != "not-interested"
                        logger.d { "Report via Report button - reason: ${result.reportReason}, should end call: $shouldEndCall" }
                        shouldEndCall
                    }

                    MediaSource2.EndCall -> {
                        logger.d { "Report via End Call button - reason: ${result.reportReason}" }
                        true
                    }
                }
                if (shouldEndCall) {
                    logger.d { "Ending call after report" }
                    // As in onEndCallConfirmed, Idle is set before the end action so the EndCall
                    // branch passes it through unchanged.
                    callState = PrivateCallEndAction.Idle
                    onAction(CallProcessEvent.EndCall(CallEndReason.Reported))
                } else {
                    logger.d { "Not ending call - keeping call active" }
                }
            }
        }
    }

    // Empty body used as the back callback, so back presses are consumed and nothing else happens.
    private fun noop() {}

    /**
     * The store is built from the video-call args; a private call carries the same fields, and
     * one without a recording gets an empty record url.
     */
    private fun CallProcessArgs.toVideoArgs() = CallProcessVideoArgs(
        callId = callId,
        channelId = channelId,
        userId = userId,
        humanReadableId = humanReadableId,
        type = type,
        matchType = matchType,
        username = username,
        avatar = avatar,
        age = age,
        agoraToken = agoraToken,
        balance = balance,
        chatId = chatId,
        record = record ?: Url(""),
    )
}
