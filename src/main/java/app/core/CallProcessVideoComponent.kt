/*
 * Runs the video variant of a call screen. It gets a retained CallProcessStore built from the call
 * arguments, forwards user actions and effects to it, and reacts to the store's event stream by
 * opening bottom sheets or finishing the screen through onFinished. All sheet requests, including
 * those made through the BottomSheetNavigator interface, go to one BottomSheetComponentImpl
 * created on the same component context. The uiState field records which end action goes with the
 * finish: the paths that end the call set it before sending EndCall to the store, so that if the
 * store then emits OpenAction.EndCall, that handler passes the value on to onFinished.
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * onFinished gets the user who left, taken from the store's EndCall event, and the end action held
 * in uiState; the full coin shop path calls it with a null user.
 */
internal class CallProcessVideoComponent(
    componentContext: ComponentContext,
    private val args: CallProcessVideoArgs,
    internal val onFinished: (userWhoLeft: String?, callEndAction: PrivateCallEndAction?) -> Unit,
) : CallProcessComponent(componentContext),
    BottomSheetNavigator {
    /**
     * Starts as null, so an EndCall event that arrives before any end path has run passes null as
     * the end action. Report handling and confirmed end set it to Nothing, and the full coin shop
     * path sets it to ShopRequested.
     */
    private var uiState: PrivateCallEndAction? = null

    private val giftingController: ProfileStorage by inject()
    private val analytics: CoinShopAnalytics by inject()

    /**
     * Every sheet operation in this class goes through this holder, and value and controller
     * expose its current slot and manager.
     */
    private val childStack = BottomSheetComponentImpl(componentContext)

    override val value: Value<ChildSlot<*, ChildComponent>> get() = childStack.value
    override val controller: SheetManager get() = childStack.controller

    /**
     * Each property is a getter, so it is recomputed on every read. subtitle shows the call id,
     * and isLoading is true only for a Public call type; the remaining texts wrap constant
     * strings.
     */
    override val state: CallProcessComponent.UiState =
        object : CallProcessComponent.UiState {
            override val title: String get() = UserId("fake").value
            override val subtitle: String get() = args.callId.value
            override val buttonText: String get() = ChatId("fake").value
            override val message: String get() = ChatId("fake").value
            override val isLoading: Boolean get() = args.type is CallProcessArgs.Type.Public
        }

    /**
     * getOrCreate returns the instance already kept for this component if one exists, so Koin
     * builds the store from args only the first time, and later reads reuse it.
     */
    private val store =
        instanceKeeper.getOrCreate<CallProcessStore> {
            get { parametersOf(args) }
        }

    /**
     * Exposes the store's side effect flow under this name without changing it.
     */
    override val loading: StateFlow<CallScreenViewState> = store.getSideEffects()

    /**
     * Exposes the store's UI state flow under this name without changing it.
     */
    override val errors: StateFlow<CallProcessUIState> = store.getUiState()

    override fun onAction(event: CallProcessEvent) {
        store.onAction(event)
    }

    override fun onEffect(event: CallScreenStateEvent) {
        store.onEffect(event)
    }

    init {
        // Events are collected one at a time in arrival order on the component's coroutine scope,
        // and each branch either shows a sheet or finishes the screen.
        coroutineScope.launch {
            store.getEvents().collect { event ->
                when (event) {
                    is OpenAction.EndCall -> {
                        // Passes uiState as it stands when the event arrives, which is null unless
                        // an end path set it earlier.
                        onFinished.invoke(event.userWhoLeft, uiState)
                    }
                    is OpenAction.OpenEndCallConfirmation -> {
                        showEndCallConfirmationFor(event.callEarnings)
                    }
                    is OpenAction.OpenBlockAndReport -> {
                        // The report sheet gets the peer's ids and name from args and a report
                        // source mapped from the call type: Public becomes CALL_PUBLIC, Private
                        // becomes CALL_PRIVATE.
                        showBlockAndReport(
                            args =
                                BlockAndReportArgs(
                                    userId = args.userId.value,
                                    userName = args.username.value,
                                    deleteChatId = args.chatId.value,
                                    source = event.source,
                                    reportSource =
                                        when (args.type) {
                                            CallProcessArgs.Type.Public -> ReportSource.CALL_PUBLIC
                                            CallProcessArgs.Type.Private -> ReportSource.CALL_PRIVATE
                                        },
                                ),
                        ) { result ->
                            when (result) {
                                is ReportResult.Success -> {
                                    logger.d { "Report successful - source: ${result.source}, reason: ${result.reportReason}" }

                                    // A report started from the End Call button always ends the
                                    // call. One started from the Report button ends it unless the
                                    // reason code is "not-interested"; for example, a reason with
                                    // code "spam" gives true, and "not-interested" gives false,
                                    // which keeps the call active.
                                    val shouldEndCall =
                                        when (result.source) {
                                            MediaSource2.EndCall -> {
                                                logger.d { "Report via End Call button - reason: ${result.reportReason}" }
                                                true
                                            }
                                            MediaSource2.Report -> {
                                                val endCall = result.reportReason.code != "not-interested"
                                                logger.d { "Report via Report button - reason: ${result.reportReason}, should end call: $endCall" }
                                                endCall
                                            }
                                        }

                                    // uiState is set to Nothing before the EndCall action so that
                                    // the finish that follows carries that end action.
                                    if (shouldEndCall) {
                                        logger.d { "Ending call after report" }
                                        uiState = PrivateCallEndAction.Nothing
                                        onAction(CallProcessEvent.EndCall(CallEndReason.UserEnded))
                                    } else {
                                        logger.d { "Not ending call - keeping call active" }
                                    }
                                }
                                is ReportResult.Error -> {
                                    // A failed report still ends the call, in the same way as a
                                    // successful report that ends it.
                                    logger.w { "Report failed: ${result.message}" }
                                    uiState = PrivateCallEndAction.Nothing
                                    onAction(CallProcessEvent.EndCall(CallEndReason.UserEnded))
                                }
                            }
                        }
                    }
                    OpenAction.OpenGiftShop -> {
                        showGiftShop()
                    }
                    is OpenAction.OpenOneClickGifting -> {
                        showOneClickGifting(event.gift)
                    }
                    OpenAction.OpenMiniCoinShop -> {
                        showMiniCoinShop()
                    }
                    is OpenAction.OpenSwitchToPrivateConfirmation -> {
                        // In this video flow the event is only logged, and no sheet or state
                        // change follows.
                        logger.d { "Video flow ignoring OpenSwitchToPrivateConfirmation" }
                    }
                    OpenAction.OpenFullCoinShop -> {
                        // runCatching keeps an analytics failure from stopping the finish below.
                        runCatching { analytics.trackCoinShopView(ANALYTICS_VALUE_CALL, "fullShop") }
                        // This local args shadows the constructor's args only inside this branch.
                        val args = CoinShopArgs()
                        uiState = PrivateCallEndAction.ShopRequested(args)
                        // Finishes the screen directly with a null user and ShopRequested, without
                        // sending EndCall to the store.
                        onFinished.invoke(null, uiState)
                    }
                }
            }
        }

        // The registered callback takes the back press and does nothing with it, so back does not
        // leave the call screen.
        backHandler.register(
            BackCallback {
                // Do nothing
            },
        )
    }

    /**
     * This and the navigator overrides below pass their arguments unchanged to childStack.
     */
    override fun enqueueSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) {
        childStack.enqueueSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory,
        )
    }

    override fun dismissAll() {
        childStack.dismissAll()
    }

    override fun showSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) {
        childStack.showSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            componentFactory,
        )
    }

    override fun dismiss() {
        childStack.dismiss()
    }

    override fun pushSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) {
        childStack.pushSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory,
        )
    }

    override fun replaceSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ChildComponent,
    ) {
        childStack.replaceSheet(
            key,
            priority,
            timeout,
            dismissible,
            uiConfig,
            onDismiss,
            componentFactory,
        )
    }

    /**
     * Calls reset on the holder, unlike dismissAll, which calls the holder's dismissAll.
     */
    fun dismissAllChildren() {
        childStack.reset()
    }

    /**
     * Pushed under a fixed key. Confirming runs onEndCallConfirmed, and dismissing runs the
     * sheet-supplied callback.
     */
    private fun showEndCallConfirmationFor(callEarnings: Int) {
        logger.d { "CallProcessComponent: showEndCallConfirmationBottomSheet called with earnings=$callEarnings" }
        pushSheet(
            key = "end_call_confirmation",
            uiConfig =
                BottomSheetConfig(
                    showDragHandle = true,
                    enableOverlay = true,
                    enableDragToDismiss = true,
                    skipPartiallyExpanded = true,
                ),
            componentFactory = { ctx, onDismiss ->
                EndCallConfirmComponent(
                    componentContext = ctx,
                    count = callEarnings,
                    onConfirmEndCall = { onEndCallConfirmed() },
                    onDismiss = onDismiss,
                )
            },
        )
    }

    /**
     * skipPartiallyExpanded is false here, unlike the other sheets, so this one may rest half
     * open. The sheet's own onDismiss is handed to onOpenCoinShop so that the gift shop can be
     * closed before the coin shop opens.
     */
    private fun showGiftShop() {
        pushSheet(
            key = "gift_shop_call",
            uiConfig =
                BottomSheetConfig(
                    showDragHandle = true,
                    enableOverlay = true,
                    enableDragToDismiss = true,
                    skipPartiallyExpanded = false,
                    topPadding = 16.dp,
                ),
            componentFactory = { ctx, onDismiss ->
                GiftShopBottomSheetComponent(
                    componentContext = ctx,
                    targetUserId = args.userId.value,
                    contextType = ChatSource.CALL,
                    onDismiss = onDismiss,
                    onGiftSent = { ignoreGiftId(it) },
                    openCoinShop = { onOpenCoinShop(onDismiss) },
                    sourceScreen = ANALYTICS_VALUE_CALL,
                )
            },
        )
    }

    /**
     * Uses replaceSheet rather than pushSheet; it is reached from the store event and from the
     * gift shop's coin shop link.
     */
    private fun showMiniCoinShop() {
        logger.d { "CallProcessComponent: showMiniCoinShopBottomSheet called" }
        replaceSheet(
            key = "mini_coin_shop_call",
            uiConfig =
                BottomSheetConfig(
                    showDragHandle = true,
                    enableOverlay = true,
                    enableDragToDismiss = true,
                    skipPartiallyExpanded = true,
                    topPadding = 16.dp,
                ),
            componentFactory = { ctx, onDismiss ->
                MiniCoinShopBottomSheetComponent(
                    componentContext = ctx,
                    onDismiss = onDismiss,
                    onPackagePurchased = { packageId -> onCoinShopPackageSelected(packageId) },
                    source = ANALYTICS_VALUE_CALL,
                )
            },
        )
    }

    /**
     * Replaces the current sheet. On send, both the chosen gift and the enable flag go to
     * onOneClickGiftSelected.
     */
    private fun showOneClickGifting(gift: Gift) {
        replaceSheet(
            key = "one_click_gifting",
            uiConfig =
                BottomSheetConfig(
                    showDragHandle = true,
                    enableOverlay = true,
                    enableDragToDismiss = true,
                    skipPartiallyExpanded = true,
                    topPadding = 8.dp,
                ),
            componentFactory = { ctx, onDismiss ->
                OneClickGiftingBottomSheetComponent(
                    componentContext = ctx,
                    gift = gift,
                    onDismiss = onDismiss,
                    onClickSend = { selectedGift, giftingEnabled ->
                        onOneClickGiftSelected(selectedGift, giftingEnabled)
                    },
                )
            },
        )
    }

    /**
     * Sets the end action before asking the store to end the call, in the same order as the report
     * path.
     */
    private fun onEndCallConfirmed() {
        logger.d { "End call confirmed by streamer" }
        uiState = PrivateCallEndAction.Nothing
        onAction(CallProcessEvent.EndCall(CallEndReason.UserEnded))
    }

    /**
     * closeGiftShop is the dismiss callback the gift shop sheet received from pushSheet.
     */
    private fun onOpenCoinShop(closeGiftShop: () -> Unit) {
        logger.d { "CallProcessComponent: openCoinShop callback triggered, showing MiniCoinShopBottomSheet" }
        // Manually close GiftShopBottomSheet, then open MiniCoinShopBottomSheet
        closeGiftShop()
        showMiniCoinShop()
    }

    /**
     * Any package purchase closes every sheet through reset, whatever the package id is.
     */
    private fun onCoinShopPackageSelected(packageId: String) {
        // Close all child bottom sheets when a package is selected
        dismissAllChildren()
    }

    private fun onOneClickGiftSelected(
        gift: Gift,
        enabled: Boolean,
    ) {
        // The gift is sent through the store every time; the flag only decides whether the
        // one-click setting is also turned on.
        onAction(CallProcessEvent.GiftLine(CallGiftAction.SendGift(gift, ANALYTICS_VALUE_CALL)))
        if (enabled) {
            // The setting is saved in its own coroutine, so the send above does not wait for it.
            coroutineScope.launch {
                giftingController.setOneClickGifting(true)
            }
        }
    }

    private fun ignoreGiftId(giftId: String) {
    }

    companion object {
        /**
         * Used as the source tag for analytics, the sheets' source screen and SendGift.
         */
        private const val ANALYTICS_VALUE_CALL = "call"
    }
}
