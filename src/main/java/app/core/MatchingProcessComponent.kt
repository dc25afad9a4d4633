/*
 * Drives the matching search screen as a Decompose component. It keeps one MatchingViewModel in
 * the instance keeper, sends UI intents to it through dispatch, and turns the view model's effect
 * and route flows into parent navigation callbacks or bottom sheets. Gate route effects go through
 * handleViewEvent to a show-method, which builds a sheet with the delegated BottomSheetNavigator
 * and wires that sheet's buttons and dismissal back into view-model events. The only shared state
 * is the navigatedToCoinShop flag, which ties the GetCoins choice to the later dismissal of that
 * sheet, plus a per-sheet AtomicFlag that lets a presence check report a single outcome.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.coinshop.ui.get_coins.GetCoinsNavArgs
import ai.lola.app.feature.matching_process.ui.search.MatchingProcessNavArgs
import app.core.MatchingEvent as MatchingIntent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.doOnStart
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MatchingProcessComponent(
    componentContext: ComponentContext,
    private val args: MatchingProcessNavArgs,
    val closeMatching: (MatchingEvent) -> Unit,
    val navigateToConnecting: (CallProcessArgs) -> Unit,
    val navigateToAcceptNext: (CallProcessArgs) -> Unit,
    val navigateToCoinShop: CoinShopNavigation,
    dailyMatchRewardsLogic: MatchRewardsVisibility,
    switchToSexualPreferenceFilterLogic: SearchNavigator,
    fakeAcceptLogic: FakeAcceptLogic
) : MatchingComponent(componentContext),
    BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    /**
     * Injected lazily from Koin. Every tracking call below is wrapped in runCatching, so a failure
     * to track never stops the navigation that follows it.
     */
    private val analyticsTracker: CoinShopAnalytics by inject()

    /**
     * getOrCreate keeps the view model for as long as the instance keeper holds it, so it outlives
     * recreation of this component. The factory runs only when no instance is stored, and the
     * logic objects passed to a later constructor call are then not used.
     */
    private val viewModel: MatchingViewModel = instanceKeeper.getOrCreate {
        get<MatchingViewModel> {
            parametersOf(
                MatchingViewModel.MatchingLogics(
                    dailyMatchRewardsLogic = dailyMatchRewardsLogic,
                    switchToSexualPreferenceFilterLogic = switchToSexualPreferenceFilterLogic,
                    fakeAcceptLogic = fakeAcceptLogic
                )
            )
        }
    }

    /**
     * The view model's state flow is exposed unchanged, so the UI observes exactly what the view
     * model publishes.
     */
    override fun observeState(): StateFlow<MatchingProcessSearchUiState> = viewModel.state

    /**
     * Set when the user picks GetCoins on the insufficient-coins sheet. The dismissal that follows
     * then does not count as declining, and that dismissal clears the flag again.
     */
    private var navigatedToCoinShop = false

    init {
        // Collection of effects and routes is set up here in init, before doOnStart asks the view
        // model to start its observers.
        subscribeToEvents()

        // Forwards the optional value from the navigation arguments to the view model
        scope.launch {
            // The value is forwarded only when the navigation arguments carry one. A null value
            // sends no command.
            val initialValue = args.userWhoLeftTheChat
            if (initialValue != null) {
                viewModel.handleEvent(MatchingIntent.Command.SaveUserWhoLeftTheChat(initialValue))
            }
        }

        lifecycle.doOnStart {
            logger.d { "lifecycle.doOnStart" }
            // The showBeReadyBottomSheet argument is handed to the view model, which decides
            // whether a BeReady gate follows.
            viewModel.startObservers(args.showBeReadyBottomSheet)
        }
    }

    private fun subscribeToEvents() {
        // Two sibling coroutines collect independently, so a slow route handler does not delay
        // effects. Both stop when scope is cancelled.
        scope.launch {
            launch {
                // Effects are not interpreted here. Each one is passed whole to the parent's
                // closeMatching callback.
                viewModel.effectsFlow.collect { event ->
                    closeMatching(event)
                }
            }

            launch {
                // Connecting and AcceptNext go straight to the parent. CoinShop is tracked and
                // then opened. Gate effects become bottom sheets.
                viewModel.routeFlow
                    .collect { event ->
                        when (event) {
                            is CallNavEffect.Connecting -> navigateToConnecting(event.args)
                            is CallNavEffect.AcceptNext -> navigateToAcceptNext(event.args)
                            is CallNavEffect.CoinShop -> {
                                runCatching { analyticsTracker.trackCoinShopView("search", "fullShop") }
                                // navigatingFromTab is false because the shop is opened from the
                                // search flow, not from a tab.
                                navigateToCoinShop.navigate(CoinShopArgs(navigatingFromTab = false))
                            }
                            is CallNavEffect.Gate -> handleViewEvent(event)
                        }
                    }
            }
        }
    }

    /* ────────────────────── Bottom-sheet creation helpers ────────────────────── */

    private fun onBeReadyContinue(onDismiss: () -> Unit) {
        // The intent is sent before the sheet closes, so the view model hears the choice even if
        // closing tears the sheet down.
        dispatch(MatchingIntent.OnBeReadyContinue)
        onDismiss() // Close the sheet immediately
    }

    private fun onBeReadyBack(onDismiss: () -> Unit) {
        // Going back from BeReady is handled the same way as the close-matching button.
        dispatch(MatchingIntent.OnCloseMatchingClick)
        onDismiss()
    }

    private fun createBeReadyComponent(
        componentContext: ComponentContext,
        onDismiss: () -> Unit
    ): ChildComponent = BeReadyBottomSheetComponent(
        componentContext = componentContext,
        onContinueClick = { onBeReadyContinue(onDismiss) },
        backToHome = { onBeReadyBack(onDismiss) }
    )

    private fun onInsufficientCoinsEvent(event: OutOfCoinsEvent) {
        when (event) {
            // The flag is set before navigating, so the dismissal handler that may run afterwards
            // already sees it.
            OutOfCoinsEvent.GetCoins -> {
                logger.d { "InsufficientCoinsForGenderFilterInMatchingBottomSheetEvent.GetCoins" }
                navigatedToCoinShop = true
                runCatching { analyticsTracker.trackCoinShopView("search", "fullShop") }
                navigateToCoinShop.navigate(CoinShopArgs(navigatingFromTab = false))
            }

            OutOfCoinsEvent.Cancel -> {
                logger.d { "InsufficientCoinsForGenderFilterInMatchingBottomSheetEvent.Cancel" }
                // Cancel only closes the sheet. Any filter change comes from the sheet's dismissal
                // handler, not from this branch.
                dismiss()
            }
        }
    }

    private fun onInsufficientCoinsDismissed() {
        // Trace: GetCoins sets the flag to true, the sheet closes, this branch resets it to false
        // and returns, and the filter stays. Any other close finds false and switches the filter
        // to everyone before restarting.
        if (navigatedToCoinShop) {
            logger.d { "onBottomSheetClosed - InsufficientCoinsForGenderFilter dismissed with navigation to CoinShop" }
            navigatedToCoinShop = false
            return
        }
        logger.d { "onBottomSheetClosed - InsufficientCoinsForGenderFilter dismissed" }
        viewModel.switchFilterToEveryoneThenRestart()
    }

    private fun createInsufficientCoinsSheet(
        componentContext: ComponentContext,
        onDismiss: () -> Unit
    ): ChildComponent = OutOfCoinsComponent(
        componentContext = componentContext,
        obtainEvent = { event -> onInsufficientCoinsEvent(event) },
        onDismissCallback = onDismiss
    )

    private fun onGetCoinsDismissed() {
        // Closing the get-coins sheet, for whatever reason, is reported to the view model as a
        // single intent.
        dispatch(MatchingIntent.OnCloseGetCoinsBottomSheet)
    }

    /**
     * A failure while building the sheet is logged under the GetCoins tag and then rethrown, so
     * the caller still receives the original exception.
     */
    private fun createGetCoinsComponent(
        args: GetCoinsNavArgs,
        componentContext: ComponentContext,
        onDismiss: () -> Unit
    ): ChildComponent = runCatching {
        GetCoinsBottomSheetComponent(
            componentContext = componentContext,
            navArgs = args,
            onDismiss = onDismiss,
            onPackagePurchased = { onPackageSelected(it) }
        )
    }.onFailure { error ->
        TaggedLogger.DEFAULT.withTag("GetCoins").d { "Crash: \$$error" }
    }.getOrThrow()
    
    // Handle package selection from the get-coins sheet
    private fun onPackageSelected(packageId: String) {
        scope.launch {
            try {
                // Reads the current snapshot of the repository's package list. No fetch happens
                // here.
                val packages = viewModel.coinShopRepository.coinPackages.value
                // The first package whose productId equals the purchased id is used. When none
                // matches, the purchase is not recorded.
                val selectedPackage = packages.find { it.productId == packageId }
                
                if (selectedPackage != null) {
                    // The price comes from the repository's package, not from the sheet, which
                    // supplies only the id.
                    viewModel.handlePurchaseCompleted(packageId, selectedPackage.price)
                }
            } catch (e: Exception) {
                // Exceptions are logged and not rethrown, so the coroutine ends normally.
                TaggedLogger.DEFAULT.e("HomeComponent") { formatPurchaseError(e) }
            }
        }
    }
    
    private fun formatPurchaseError(e: Exception): String {
        return buildString {
            append("Error handling purchase completion: ")
            // A null message is appended as the text "null".
            append(e.message)
        }
    }

    private fun onOutOfRewardsDismissed() {
        // Closing the out-of-rewards sheet sends the same intent as its start-matching button.
        dispatch(MatchingIntent.OutOfDailyMatchesContinue)
        logger.d { "onBottomSheetClosed - StreamerPresenceCheck dismissed" }
    }

    private fun onOutOfRewardsAction(onDismiss: () -> Unit) {
        // Each button on the out-of-rewards sheet closes the sheet first and then sends its own
        // intent.
        onDismiss()
        dispatch(MatchingIntent.LearnOutOfDailyMatches)
    }

    private fun onDismissWithAction(onDismiss: () -> Unit) {
        onDismiss()
        dispatch(MatchingIntent.OutOfDailyMatchesContinue)
    }

    private fun onAcceptWithAction(onDismiss: () -> Unit) {
        onDismiss()
        dispatch(MatchingIntent.NavigateToOnlineUsers)
    }

    /**
     * The FAQ, start-matching and online-users buttons each route through one of the three helpers
     * above.
     */
    private fun createOutOfRewardsSheet(
        componentContext: ComponentContext,
        onDismiss: () -> Unit
    ): ChildComponent = OutOfDailyMatchRewardsBottomSheet(
        componentContext = componentContext,
        onLearnMoreFromFaqClick = { onOutOfRewardsAction(onDismiss) },
        onStartMatchingClick = { onDismissWithAction(onDismiss) },
        onCheckOnlineUsersClick = { onAcceptWithAction(onDismiss) }
    )

    private fun onStreamerPresenceCheckEvent(
        dispatched: AtomicFlag,
        event: PresenceEvent
    ) {
        // Compare-and-set lets only the first of this event or the sheet's closing report an
        // outcome. For example, Ok flips false to true and dispatches, and the later close finds
        // true and only logs.
        if (!dispatched.compareAndSetState(expect = false, update = true)) {
            logger.d { "StreamerPresenceCheck event ignored (already dispatched): $event" }
            return
        }

        when (event) {
            PresenceEvent.Ok -> {
                logger.d { "StreamerPresenceCheckBottomSheetEvent.Ok" }
                dispatch(MatchingIntent.OnStreamerPresenceCheckOk)
            }
            PresenceEvent.Timeout -> {
                logger.d { "StreamerPresenceCheckBottomSheetEvent.Timeout" }
                // A timeout counts as the user not being present and closes matching.
                dispatch(MatchingIntent.OnCloseMatchingClick)
            }
        }
    }

    private fun onSexualPreferenceFilterEvent(onDismiss: () -> Unit, event: DialogEvent) {
        when (event) {
            DialogEvent.SwitchFilter -> {
                logger.d { "SwitchToSexualPreferenceFilterBottomSheetEvent.SwitchFilter" }
                // First, so the insufficient-coins sheet the switch may open is not the one closed.
                onDismiss()
                dispatch(MatchingIntent.OnSwitchToSexualPreferenceFilter)
            }
            DialogEvent.KeepCurrent -> {
                // KeepCurrent sends its intent before closing, the opposite order from
                // SwitchFilter.
                dispatch(MatchingIntent.OnKeepCurrentFilter)
                onDismiss()
                logger.d { "SwitchToSexualPreferenceFilterBottomSheetEvent.KeepCurrent" }
            }
        }
    }

    private fun onSuggestFilterClosed() {
        // Only logs. Both dialog choices already sent their intent before closing the sheet.
        logger.d { "onBottomSheetClosed - SuggestSexualPreferenceFilter dismissed" }
    }

    private fun onStreamerPresenceCheckClosed(dispatched: AtomicFlag) {
        // If the sheet closes before any event, the flag is still false. The close then counts as
        // leaving matching and marks the flag so no late event can dispatch too.
        if (dispatched.compareAndSetState(expect = false, update = true)) {
            logger.d { "onBottomSheetClosed - StreamerPresenceCheck dismissed without decision" }
            dispatch(MatchingIntent.OnCloseMatchingClick)
        } else {
            logger.d { "onBottomSheetClosed - StreamerPresenceCheck already handled" }
        }
    }

    /**
     * The same flag instance reaches both the event handler and the close callback, which is what
     * makes them mutually exclusive.
     */
    private fun createStreamerPresenceCheck(
        dispatched: AtomicFlag,
        componentContext: ComponentContext,
        onDismiss: () -> Unit
    ): ChildComponent = StreamerPresenceCheckBottomSheetComponent(
        componentContext = componentContext,
        obtainEvent = { event -> onStreamerPresenceCheckEvent(dispatched, event) },
        onDismissCallback = onDismiss
    )

    /**
     * The suggested preference is passed to the dialog component, which displays the offer.
     */
    private fun createSuggestSexualPreferenceFilter(
        sexualPreference: SexualPreference,
        componentContext: ComponentContext,
        onDismiss: () -> Unit
    ): ChildComponent = ContinueChatDialogComponent(
        componentContext = componentContext,
        sexualPreference = sexualPreference,
        obtainEvent = { event -> onSexualPreferenceFilterEvent(onDismiss, event) },
        onDismissCallback = onDismiss
    )

    /* ──────────────────────────── Unidirectional Data Flow Helpers ────────────────────────────*/

    override fun dispatch(event: MatchingIntent) {
        // Every UI intent goes through this one entry point to the view model.
        viewModel.handleEvent(event)
    }

    /* ────────────────────────────────── Internals  ─────────────────────────────────────────*/

    private fun handleViewEvent(event: CallNavEffect.Gate) {
        // Each gate maps to exactly one show-method. The two gates with a payload pass that
        // payload on.
        when (event) {
            CallNavEffect.Gate.BeReady -> showBeReady()
            CallNavEffect.Gate.InsufficientCoinsForGenderFilter -> showInsufficientCoins()
            CallNavEffect.Gate.StreamerPresenceCheck -> showStreamerPresenceCheck()
            CallNavEffect.Gate.ShowOutOfDailyMatchRewards -> showOutOfRewards()
            is CallNavEffect.Gate.GetCoins -> showGetCoins(event.navArgs)
            is CallNavEffect.Gate.SwitchToSexualPreferenceFilterBottomSheet ->
                showSuggestSexualPreferenceFilter(event.sexualPreference)
        }
    }

    /* ──────────────────────────── Concrete Show-methods ────────────────────────────*/

    private fun showBeReady() {
        // Not dismissible, with no drag handle and no onDismiss, so the user can leave only
        // through Continue or Back.
        pushSheet(
            key = "be_ready",
            dismissible = false,
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = false,
                enableDragToDismiss = false
            )
        ) { componentContext, onDismiss ->
            createBeReadyComponent(componentContext, onDismiss)
        }
    }

    private fun showInsufficientCoins() {
        // Dismissal here is meaningful: unless the user chose GetCoins, closing the sheet switches
        // the filter to everyone and restarts. Replacing drops the closing filter offer for good.
        replaceSheet(
            key = "insufficient_coins_for_gender_filter",
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true
            ),
            onDismiss = { onInsufficientCoinsDismissed() }
        ) { componentContext, onDismiss ->
            createInsufficientCoinsSheet(componentContext, onDismiss)
        }
    }

    private fun showGetCoins(initialArgs: GetCoinsNavArgs) {
        // Unlike the other sheets, this one is enqueued instead of pushed or replaced, and it gets
        // no key or UI config here.
        enqueueSheet(
            onDismiss = { onGetCoinsDismissed() }
        ) { componentContext, onDismiss ->
            createGetCoinsComponent(initialArgs, componentContext, onDismiss)
        }
    }

    private fun showOutOfRewards() {
        // Dismissible by drag. A drag close runs onOutOfRewardsDismissed, which continues
        // matching.
        pushSheet(
            key = "out_of_daily_match_rewards",
            dismissible = true,
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true
            ),
            onDismiss = { onOutOfRewardsDismissed() }
        ) { componentContext, onDismiss ->
            createOutOfRewardsSheet(componentContext, onDismiss)
        }
    }

    private fun showStreamerPresenceCheck() {
        // A new flag for each showing, so every presence check starts undecided.
        val dispatched = ofBoolean(initial = false)

        pushSheet(
            key = "streamer_presence_check",
            dismissible = true,
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true
            ),
            onDismiss = { onStreamerPresenceCheckClosed(dispatched) }
        ) { componentContext, onDismiss ->
            createStreamerPresenceCheck(dispatched, componentContext, onDismiss)
        }
    }

    private fun showSuggestSexualPreferenceFilter(sexualPreference: SexualPreference) {
        // Not dismissible and without drag, so the sheet closes only through the dialog's
        // SwitchFilter or KeepCurrent choice.
        pushSheet(
            key = "suggest_sexual_preference_filter",
            dismissible = false,
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = false,
                enableDragToDismiss = false
            ),
            onDismiss = { onSuggestFilterClosed() }
        ) { componentContext, onDismiss ->
            createSuggestSexualPreferenceFilter(sexualPreference, componentContext, onDismiss)
        }
    }

}
