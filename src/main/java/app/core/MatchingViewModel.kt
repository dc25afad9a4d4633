/*
 * Runs one matching search from the user's side. startObservers starts the profile, match-result,
 * screen-on and navigation collectors once, then runs the gate loop, which leads to startMatching;
 * a successful start arms the timeout watchdog and the beep, and a stored match is opened by
 * navigateToMatching as accept-next or connecting. The searching flag, pendingMatchArgs, matchJob
 * and beepJob are shared by all these paths, and stopSearch resets all four. close and onDestroy
 * also send stop_matching, but only when a search was running. Screens go out on streaming and
 * exits from the search on effectsChannel.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.coinshop.ui.get_coins.GetCoinsNavArgs
import ai.lola.app.feature.coinshop.ui.get_coins.OfferType
import arrow.core.Either
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import org.koin.core.component.inject

/**
 * The matching search: runs the gates and the start of matching ([MatchingStateLoop]), waits for a
 * matching_result ([MatchResultHandler]) or the search timeout ([TimeoutWatchdog]) while the beep
 * plays, and hands the match on to the connecting or accept-next screen. It is the dependency
 * holder that those pieces take.
 */
class MatchingViewModel(private val logics: MatchingLogics) : BaseViewModel() {

    /** The per-flow logics the matching root keeps and hands to each search it starts. */
    class MatchingLogics(
        val dailyMatchRewardsLogic: MatchRewardsVisibility,
        val switchToSexualPreferenceFilterLogic: SearchNavigator,
        val fakeAcceptLogic: FakeAcceptLogic,
    )

    val personalProfileRepository: PersonalProfileRepository by inject()
    val matcher: Matcher by inject()
    val callService: CallService by inject()
    val matchingEngine: MatchingGenderFilter by inject()
    val generalSettings: AppSettingsStore by inject()
    val coinShopRepository: CoinShopRepository2 by inject()
    val analytics: MatchAnalytics by inject()
    val streamerMatchCountStorage: StreamerMatchStore by inject()
    private val deviceInfo: DeviceInfo by inject()
    private val offerRepository: GetCoinsOfferRepository by inject()
    private val navigationManager: NavigationManager by inject()
    private val appLifecycle: AppLifecycleService by inject()
    private val ringPlayer: RingPlayer by inject()
    val uninstallFlowVisibilityController: UninstallFlowStateManager by inject()

    /** The server side of matching; stop_matching goes through it. */
    val matchingProcessStore: Matcher get() = matcher
    val switchSexualPreferenceLogic: SearchNavigator get() = logics.switchToSexualPreferenceFilterLogic
    val matchRewardsVisibility: MatchRewardsVisibility get() = logics.dailyMatchRewardsLogic
    val fakeAcceptLogic: FakeAcceptLogic get() = logics.fakeAcceptLogic

    val mutableState = MutableStateFlow(MatchingProcessSearchUiState())
    val state: StateFlow<MatchingProcessSearchUiState> = mutableState.asStateFlow()

    /** Screens and sheets the component opens. */
    val streaming = Channel<CallNavEffect>(Channel.BUFFERED)
    /**
     * Each effect reaches only one collector, and effects sent while no one collects wait in the
     * buffer instead of being dropped.
     */
    val routeFlow: Flow<CallNavEffect> = streaming.receiveAsFlow()

    /** Ways out of the search, handed to the matching root. */
    val effectsChannel = Channel<MatchingComponent.MatchingEvent>(Channel.BUFFERED)
    val effectsFlow: Flow<MatchingComponent.MatchingEvent> = effectsChannel.receiveAsFlow()

    /** The search timeout. */
    var matchJob: Job? = null
    var beepJob: Job? = null
    private var pendingMatchArgs: CallProcessArgs? = null
    private var observersJob: Job? = null
    /**
     * True from the start request until the match is opened or the search is stopped;
     * startMatching reads it again after the server replies, to notice a match handled in the
     * meantime.
     */
    private var searching = false

    /** Starts the collectors once, then the gates; showBeReady only shows the be-ready sheet. */
    fun startObservers(showBeReady: Boolean) {
        // While observersJob is active, a second call starts no new collectors and only reruns the
        // gates.
        if (observersJob?.isActive != true) {
            observersJob = launch {
                // Failed profile loads become null and are dropped, so the collector sees only
                // loaded profiles.
                launch { personalProfileRepository.profileState().mapNotNull { it.getOrNull() }.collect(StatusFlowCollector(this@MatchingViewModel)) }
                launch {
                    // matchEvents is cast to the Either shape that MatchResultHandler takes; the
                    // cast is not checked at runtime.
                    @Suppress("UNCHECKED_CAST")
                    (matcher.matchEvents as Flow<Either<LoadResult, MatchingResultResponse>>)
                        .collect(MatchResultHandler(this@MatchingViewModel, scope)::invoke)
                }
                launch { appLifecycle.screenOn.collect(AppBackgroundCollector(scope, this@MatchingViewModel)) }
                launch {
                    // The refs live as long as this collector, so CoinShopOfferCheck keeps its
                    // matched flag and the previous screen from one navigation state to the next.
                    val matched = Ref.BooleanRef()
                    val previous = Ref.ObjectRef<Screen?>()
                    val check = CoinShopOfferCheck(scope, matched, previous, this@MatchingViewModel)
                    navigationManager.state.collect { check(it) }
                }
            }
        }
        // The gates are not rerun during a search; showBeReady reaches the loop as skipChecks.
        if (!searching) runStateLoop(skipChecks = showBeReady)
    }

    private fun runStateLoop(skipChecks: Boolean) {
        launch { MatchingStateLoop(scope, skipChecks, this@MatchingViewModel)() }
    }

    /**
     * Asks the server to match; once it searches, the timeout and the beep start. The server may
     * send the match before its ack, so a match handled meanwhile ends the search first.
     */
    suspend fun startMatching(request: MatchingStartRequest) {
        // Set before the request, so that navigateToMatching, which clears it, marks a match that
        // arrives while start_matching is still pending.
        searching = true
        val result = matcher.startMatching(request) as Either<*, *>
        result.fold(
            ifLeft = { error ->
                searching = false
                onStartError(error as MatchingError)
            },
            ifRight = { value ->
                if (value == Matcher.MatchResults.OfferShown.INSTANCE) {
                    searching = false
                    streaming.send(CallNavEffect.CoinShop)
                } else if (searching) {
                    // The previous watchdog is cancelled first, so at most one timeout runs for
                    // each search.
                    matchJob?.cancel()
                    matchJob = launch { TimeoutWatchdog(this@MatchingViewModel)(this) }
                    RingtoneStartCheck(this)()
                }
            },
        )
    }

    private suspend fun onStartError(error: MatchingError) {
        logger.w { "start_matching failed: $error" }
        // For example, InsufficientCoins while the filter is Women opens the gender-filter coin
        // sheet, and with Both it opens the coin shop; any error other than Ban or
        // InsufficientCoins ends the search as Timeout with reason start_matching_error.
        when (error) {
            is MatchingError.Ban -> effectsChannel.send(
                MatchingComponent.MatchingEvent.MatchingBanned(
                    MatchingBanInfo(error.bannedAt, error.unbannedAt, error.reason, error.banType)
                )
            )
            is MatchingError.InsufficientCoins ->
                if (matchingEngine.genderFilterState.value != FilterChoice.Both) {
                    streaming.send(CallNavEffect.Gate.InsufficientCoinsForGenderFilter)
                } else {
                    streaming.send(CallNavEffect.CoinShop)
                }
            else -> effectsChannel.send(MatchingComponent.MatchingEvent.Timeout("start_matching_error"))
        }
    }

    /** Plays the beep until a match is stored, then opens it. */
    fun startBeepLoop() {
        beepJob?.cancel()
        // The ring stops in finally, so cancelling beepJob silences it; after a cancel the delay
        // throws, and the navigation below is skipped.
        beepJob = launch {
            ringPlayer.play()
            try {
                while (pendingMatchArgs == null) delay(BEEP_CHECK_MS)
            } finally {
                ringPlayer.stop()
            }
            // Reached only after args were stored; with a 250 ms poll, a stored match opens within
            // about one BEEP_CHECK_MS.
            pendingMatchArgs?.let { navigateToMatching(it) }
        }
    }

    fun setPendingMatchArgs(args: CallProcessArgs) {
        pendingMatchArgs = args
    }

    /** Users allowed to accept each match get the accept-next screen; others connect at once. */
    suspend fun navigateToMatching(args: CallProcessArgs) {
        pendingMatchArgs = null
        // Clearing searching makes a startMatching that is still waiting on the server skip the
        // timeout and the beep.
        searching = false
        matchJob?.cancel()
        val role = personalProfileRepository.profileState().value.getOrNull()?.role
        // Matches are counted only for roles with EarnPoints; a passed streamer presence check
        // resets the count.
        if (role != null && AccountRole.AccessChecks.hasPermission(role, Permission.EarnPoints)) {
            streamerMatchCountStorage.incrementMatchCount()
        }
        // A null role, as when no profile is loaded, falls through to Connecting.
        if (role != null && AccountRole.AccessChecks.hasPermission(role, Permission.UseAcceptNextInMatching)) {
            streaming.send(CallNavEffect.AcceptNext(args))
        } else {
            streaming.send(CallNavEffect.Connecting(args))
        }
    }

    private fun stopSearch() {
        // Local only; cancelling beepJob also stops the ring through the finally block of the beep
        // loop.
        searching = false
        pendingMatchArgs = null
        matchJob?.cancel()
        beepJob?.cancel()
    }

    /** Ends the search for [reason] and leaves it as a timeout. */
    suspend fun stop(reason: String) {
        stopSearch()
        effectsChannel.send(MatchingComponent.MatchingEvent.Timeout(reason))
    }

    private suspend fun close(reason: String, event: MatchingComponent.MatchingEvent) {
        // Read before stopSearch clears it, so stop_matching is sent only when a search was
        // running; a failing request is swallowed and the exit event is still sent.
        val wasSearching = searching
        stopSearch()
        if (wasSearching) runCatching { matcher.stopMatching(reason) }
        effectsChannel.send(event)
    }

    /** Offers a coin package when the get-coins offer window is open. */
    suspend fun checkCoinShopOffer() {
        val offer = offerRepository.updateEmail("") ?: return
        // A null localized price shows as empty and a null save percent as 0; an offer of 500
        // coins gets the package name "500 COINS".
        streaming.send(
            CallNavEffect.Gate.GetCoins(
                GetCoinsNavArgs(
                    productId = offer.productId,
                    packageName = "${offer.coins} COINS",
                    offerType = OfferType.MegaPack,
                    price = offer.localizedPrice ?: "",
                    originalPrice = offer.formattedOriginalPrice,
                    title = offer.title,
                    timerEndTime = offer.timerEndTime,
                    discount = offer.savePercent ?: 0,
                )
            )
        )
    }

    fun handleEvent(event: MatchingEvent) {
        launch {
            when (event) {
                MatchingEvent.OnBeReadyContinue,
                MatchingEvent.OnKeepCurrentFilter,
                MatchingEvent.OutOfDailyMatchesContinue -> runStateLoop(skipChecks = false)

                MatchingEvent.OnSwitchToSexualPreferenceFilter -> {
                    val preference = personalProfileRepository.profileLoading.value.getOrNull()?.sexualPreference
                    // MALE maps to Men and FEMALE to Women; any other preference, or no profile,
                    // maps to Both.
                    val filter = when (preference) {
                        SexualPreference.MALE -> FilterChoice.Men
                        SexualPreference.FEMALE -> FilterChoice.Women
                        else -> FilterChoice.Both
                    }
                    // Only an InsufficientBalance failure opens the coin sheet; success and every
                    // other failure rerun the gates.
                    if (matchingEngine.setGenderFilter(filter).leftOrNull() is ResultError.InsufficientBalance) {
                        streaming.send(CallNavEffect.Gate.InsufficientCoinsForGenderFilter)
                    } else {
                        runStateLoop(skipChecks = false)
                    }
                }

                MatchingEvent.OnStreamerPresenceCheckOk -> {
                    // The count is of matches since the last confirmed presence.
                    streamerMatchCountStorage.resetMatchCount()
                    runStateLoop(skipChecks = false)
                }

                MatchingEvent.OnStreamerPresenceCheckTimeout,
                MatchingEvent.OnCloseMatchingClick ->
                    close("close_matching", MatchingComponent.MatchingEvent.CloseClick)

                MatchingEvent.NavigateToOnlineUsers ->
                    close("online_users", MatchingComponent.MatchingEvent.NavigateToOnlineUsers)

                MatchingEvent.Command.AppClosed ->
                    close("app_closed", MatchingComponent.MatchingEvent.CloseClick)

                is MatchingEvent.Command.SaveUserWhoLeftTheChat ->
                    mutableState.update { it.copy(userWhoLeftTheChat = event.name) }

                MatchingEvent.OnCloseGetCoinsBottomSheet,
                MatchingEvent.LearnOutOfDailyMatches -> Unit
            }
        }
    }

    /** After the gender filter sheet is left without buying coins: search everyone. */
    fun switchFilterToEveryoneThenRestart() {
        // The result of setting Both is not checked, and the gates rerun either way.
        launch {
            matchingEngine.setGenderFilter(FilterChoice.Both)
            runStateLoop(skipChecks = false)
        }
    }

    /** A package bought from the get-coins sheet: the balance is loaded again. */
    suspend fun handlePurchaseCompleted(packageId: String, price: Double) {
        logger.d { "Purchase completed in matching: $packageId ($price)" }
        // Only the profile is reloaded; the search is not restarted here.
        personalProfileRepository.refreshProfile()
    }

    /** Sent with the start request, as the socket handshake sends them. */
    fun platformName(): String = deviceInfo.platformName

    fun appVersion(): String = deviceInfo.appVersion

    override fun onDestroy() {
        if (searching) {
            val reason = "screen_closed"
            stopSearch()
            // GlobalScope on the IO dispatcher keeps the stop request from being tied to this view
            // model's lifetime; failures are swallowed.
            GlobalScope.launch(Dispatchers.IO) { runCatching { matcher.stopMatching(reason) } }
        }
        super.onDestroy()
    }

    private companion object {
        const val BEEP_CHECK_MS = 250L
    }
}
