package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.isActive
import org.koin.core.component.get
import app.core.CallLowBalanceOfferUIState.CallLowBalanceOfferContent

// ════════════════════════════════════════════════════════════════════════════
// CallLowBalanceOfferViewModel
//
// Manages low-balance offer visibility, countdown timer, and package selection.
//
// [timerPackage] resolves the low-balance offer product. It prefers a server
// package typed [PackageType.timerOffer]; if absent it falls back to the first
// package with coins == 1050. Price text is derived from the product ID via
// [CoinShopRepository.localizedPrice].
// ════════════════════════════════════════════════════════════════════════════
class CallLowBalanceOfferViewModel(
    private val host: CallRouteListener<OpenAction>,
    private val args: OfferArgs,
) : ScopedKoinComponent,
    CallRouteListener<OpenAction> {

    // ── Inner types ───────────────────────────────────────────────────────────

    class OfferArgs(val visible: Boolean, val seconds: Int)

    // ── Dependencies ──────────────────────────────────────────────────────────

    private val analytics        : CallAnalytics = get()
    private val purchaseRepository: CoinShopRepository = get()
    private val walletRepository : CoinshopPackagesRepository = get()
    private val userStore        : PersonalProfileRepository = get()
    private val eventBus         : CoinEventBus = get()
    private val purchaseEvents   : ProfileUpdatesSocketService = get()

    // ── Offer eligibility ─────────────────────────────────────────────────────

    private val offerActive: StateFlow<Boolean> = userStore.profileLoading
        .map { it.getOrNull()?.role?.let { role -> AccountRole.hasPermission(role, Permission.ViewLowBalanceOffer) } == true }
        .stateIn(getScope18(), SharingStarted.Eagerly, false)

    private val loading = MutableStateFlow(false)

    // ── Timer state ───────────────────────────────────────────────────────────

    private val timerRunning   = MutableStateFlow(false)
    /**
     * Each start bumps this counter, so the combined tuple always changes and the countdown
     * pipeline restarts even though StateFlow drops equal values.
     */
    private val attemptCount   = MutableStateFlow(0)

    /**
     * [countdownSeconds]: length of the next countdown, set by [beginCountdown].
     */
    private val countdownSeconds = MutableStateFlow(60)

    // ── Package resolution ────────────────────────────────────────────────────

    /**
     * Selects the low-balance offer package while the offer is active:
     *   1. First package typed [PackageType.timerOffer] from the wallet state.
     *   2. If no timerOffer exists, the first package with coins == 1050.
     *   3. Otherwise null.
     * Emits null while the offer is not active.
     */
    private val timerPackage: StateFlow<CoinPackageDomain?> = offerActive
        .flatMapLatest { eligible ->
            if (!eligible) flowOf(null)
            else walletRepository.observeState().first { it.isSome() }.let { walletOption ->
                val packages = walletOption.getOrNull().orEmpty()
                // The wallet is read once per eligibility change. `first` waits for the first
                // loaded state, so later wallet updates only reselect after offerActive emits
                // again.
                val pkg = packages.firstOrNull { it.type == PackageType.timerOffer }
                    ?: packages.firstOrNull { it.coins == 1050 }
                flowOf(pkg)
            }
        }
        .stateIn(getScope18(), SharingStarted.Eagerly, null)

    // ── Countdown emission ────────────────────────────────────────────────────

    private val timerActive: StateFlow<Boolean> =
        timerRunning.stateIn(getScope18(), SharingStarted.Eagerly, false)

    /**
     * Any change to running, attempt or package cancels the current ticker via transformLatest and
     * restarts it from the full duration. A 25 s run emits Some(25) down to Some(1) and never
     * emits Some(0); when the loop ends the running flag is cleared, so it falls back to None.
     */
    private val countdown: StateFlow<Option<Int>> = combine(
        timerRunning, attemptCount, timerPackage
    ) { isRunning, attempt, pkg -> ValueTriple(isRunning, attempt, pkg) }
        .transformLatest { state ->
            if (!state.first) { emitAll(flowOf<Option<Int>>(None)); return@transformLatest }
            // The duration is read once per restart, so writes to countdownSeconds during a run
            // don't take effect.
            val duration = countdownSeconds.value
            emitAll(flow<Option<Int>> {
                var remaining = duration
                while (currentCoroutineContext().isActive && remaining > 0) {
                    emit(Some(remaining)); delay(1.seconds); remaining--
                }
                if (remaining == 0) timerRunning.value = false
            })
        }
        .stateIn(
            getScope18(),
            SharingStarted.Eagerly,
            if (shouldShowLowBalanceOffer()) None else Some(60)
        )

    // ── Derived UI state ──────────────────────────────────────────────────────

    val uiState: StateFlow<CallLowBalanceOfferUIState> =
        combineStateFlows3(getScope18(), SharingStarted.Eagerly, timerPackage, timerActive, countdown) { pkg, active, cd ->
            buildUiState(pkg, active, cd)
        }

    // ── Lifecycle & event collection ─────────────────────────────────────────

    init {
        getScope18().launch {
            if (!offerActive.first { it }) return@launch
            // This waits for the first loaded profile. args.seconds stands in only when that
            // profile has no balance.
            val balance = userStore.profileLoading.first { it.getOrNull() != null }.getOrNull()?.balance?.value ?: args.seconds
            when {
                // With the offer hidden, only a balance under 60 starts the countdown, and the
                // shorter 25 s run is used.
                !args.visible && balance < 60 && !timerRunning.value ->
                    beginCountdown(triggerReason = "enter_call", countdownSeconds = 25)
                // With the offer visible, the countdown starts when balance - 120 < 120, that is
                // when balance is below 240. For example, 200 - 120 = 80, which is below 120, so
                // it starts with 60 s.
                args.visible && (balance - 120) < 120 && !timerRunning.value ->
                    beginCountdown(triggerReason = "enter_call", countdownSeconds = 60)
            }
        }

        getScope18().launch {
            eventBus.insufficientFundsEvents().collect {
                if (offerActive.value) beginCountdown(triggerReason = "insufficient_funds_event", countdownSeconds = 60)
            }
        }

        getScope18().launch {
            purchaseEvents.errors.collect { failure ->
                if (timerRunning.value && failure.operationAmount > 0) {
                    // Only failures with a positive amount stop the timer. The countdown then
                    // falls back to None.
                    timerRunning.value = false
                }
            }
        }
    }

    // ── Countdown control ─────────────────────────────────────────────────────

    /**
     * Starts the low-balance countdown unless one is already running.
     *
     * @param triggerReason  Analytics label identifying the entry point:
     *   - `"enter_call"` — triggered when entering the call.
     *   - `"insufficient_funds_event"` — triggered by an insufficient-funds event.
     *
     * @param countdownSeconds  Length of the countdown in seconds.
     */
    private fun beginCountdown(triggerReason: String, countdownSeconds: Int) {
        // Duplicate triggers while a countdown runs are ignored, so an insufficient-funds event
        // never extends or resets the current countdown.
        if (timerRunning.value) return
        loading.value = false
        // This must be written before timerRunning flips true, because the countdown pipeline
        // reads countdownSeconds only once, when it sees the running flag.
        this.countdownSeconds.value = countdownSeconds
        timerRunning.value = true
        attemptCount.update { it + 1 }
        // An analytics failure must not undo a countdown that has already started.
        runCatching {
            analytics.trackOfferInCallShow(trigger = triggerReason, packageId = timerPackage.value?.productId)
        }
    }

    /**
     * Dispatches offer-purchase events.
     */
    fun onEvent(event: LowBalanceOfferEvent) {
        when (event) {
            // Purchases the offer package; once confirmed, hides the countdown.
            LowBalanceOfferEvent.OfferEventAction -> getScope18().launch {
                // The click is tracked before the product check, so it is recorded even when no
                // package was resolved.
                analytics.runCatching { trackOfferInCallClick(timerPackage.value?.productId) }

                val productId = timerPackage.value?.productId ?: return@launch
                // Only the first complete status counts. A thrown error yields null and ends the
                // purchase flow silently.
                val status = runCatching { purchaseRepository.startPurchase(productId, "low_balance_offer").first { it.isComplete } }.getOrNull()
                    ?: return@launch

                // Only a backend-confirmed success hides the offer. Cancelled, failed or merely
                // started purchases leave the countdown running.
                val confirmed = when (status) {
                    is CoinsStatus.FreeCoins ->
                        status.backendConfirmation is CoinsStatus.ConfirmationState.ConfirmationSuccess
                    is CoinsStatus.CoinsResult.CoinsSuccess ->
                        status.backendConfirmation is CoinsStatus.ConfirmationState.ConfirmationSuccess
                    CoinsStatus.CoinsResult.CoinsCancelled,
                    is CoinsStatus.CoinsResult.CoinsError,
                    CoinsStatus.CoinsResult.CoinsStarted -> false
                }

                if (confirmed) {
                    runCatching { analytics.trackOfferInCallSuccess(packageId = productId) }
                    loading.value = true
                    timerRunning.value = false
                }
            }
        }
    }

    override fun navigate(route: OpenAction) = host.navigate(route)

    /**
     * Every coroutine launched here runs in the host's scope and lives as long as that scope does.
     */
    override fun getScope18(): CoroutineScope = host.getScope18()

    // ── UI state builder ──────────────────────────────────────────────────────

    /**
     * Converts raw pipeline inputs into [CallLowBalanceOfferUIState].
     *
     *   - Null [pkg] → [CallLowBalanceOfferContent.Loading].
     *   - Non-null [pkg] → [CallLowBalanceOfferContent.Loaded] with price resolved
     *     from [CoinShopRepository.localizedPrice].
     */
    private fun buildUiState(
        pkg: CoinPackageDomain?,
        isActive: Boolean,
        countdown: Option<Int>,
    ): CallLowBalanceOfferUIState {
        val content = if (pkg == null) CallLowBalanceOfferContent.Loading
            else CallLowBalanceOfferContent.Loaded(
                price = purchaseRepository.localizedPrice(pkg.productId),
                coins = pkg.coins,
            )
        return CallLowBalanceOfferUIState(
            visible  = isActive,
            countdown  = countdown.map { it.seconds },
            content    = content,
            completionInProgress = pkg?.completionInProgress == true,
        )
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private fun shouldShowLowBalanceOffer(): Boolean =
        AccountRole.hasPermission(
            userStore.profileLoading.value
                .fold(ifEmpty = { AccountRole.NoAccessState }) { it.role },
            Permission.ViewLowBalanceOffer,
        )
}
