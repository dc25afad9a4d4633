/*
 * Drives the coin shop screen by merging profile, VIP eligibility, shop contents, A/B group, VIP
 * flag, sheet visibility, tab origin and restore progress into one eagerly shared uiState, and by
 * turning UI events into purchases, restores and navigation. start must run first: it stores the
 * back callback that closeShop uses and launches the access check, the eligibility observer and
 * the remote config load. A purchase waits for a complete status, refreshes packages after a
 * confirmed paid success, and may queue a post-purchase offer for the bought package. Failures are
 * logged and shown as messages, not rethrown.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import ai.lola.app.feature.coinshop.data.contract.model.VipPresentationState
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import arrow.core.None
import arrow.core.Some
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject

class CoinShopScreenViewModel(
    private val repository: CoinShopRepository,
    private val coinShopStorage: ShopStatusRepository,
    private val profileRepository: PersonalProfileRepository,
    private val freeCoinsRepository: FreeCoinsRepository,
    applicationCoroutineScopeHolder: CoroutineScope,
    private val coinShopItemsContext: CoinShopItemsContext,
) : BaseViewModel() {
    /**
     * Set by start; until then closeShop does nothing because of the safe call.
     */
    private var onNavigateBack: (() -> Unit)? = null
    private val coinShopRouter: CoinShopAnalytics by inject()
    private val scopeJobHolder = RefreshSignal()
    val common: EventFlow<Unit> = scopeJobHolder.asMediaItem()

    /**
     * Null until observeAbTestAndVip loads it; while it is null and a profile exists, uiState
     * reports loading.
     */
    private val abTestGroup = MutableStateFlow<String?>(null)
    private val vipEnabled = MutableStateFlow(false)
    /**
     * Flipped by toggleSheet and surfaced in uiState as expandCreditShop.
     */
    private val isSheetVisible = MutableStateFlow(false)
    /**
     * Copied from args.navigatingFromTab in start and surfaced in uiState as inTab.
     */
    private val shopOpen = MutableStateFlow(false)
    /**
     * True only while restorePurchases runs; in the profile branch it forces isLoading.
     */
    private val isRestoring = MutableStateFlow(false)

    private val messageDisplayer: MessageDisplay by inject()
    private val vipAccess: ShopFlagsRepository by inject()
    private val datastore: RemoteApi by inject()
    private val postPurchaseOfferQueue: GetCoinsOfferRepository by inject()

    private val appCoroutineScope = applicationCoroutineScopeHolder

    private companion object {
        const val TEST_GROUP_A = "test_group"
    }

    /**
     * One combined reading of profile and packages, which observeEligibility checks to decide
     * whether to close the shop or load packages.
     */
    private data class EligibilitySnapshot(
        val profile: PersonalProfileDomain?,
        val hasPackages: Boolean,
        val eligible: Boolean,
    )

    /**
     * Shared eagerly, so the combination runs from construction, even before start. The seventh
     * source pairs vipEnabled and isSheetVisible so the helper still takes seven flows, and the
     * lambda destructures that pair.
     */
    val uiState: StateFlow<CoinShopUiState> = combineStateFlows7(
        scope,
        SharingStarted.Eagerly,
        profileRepository.profile,
        profileRepository.vipEligibility,
        coinShopItemsContext.shopState,
        shopOpen,
        isRestoring,
        abTestGroup,
        combineStateFlows2(scope, SharingStarted.Eagerly, vipEnabled, isSheetVisible, ::Pair),
    ) { personalProfileOption, vipEligibility, fullShop, navigatingFromTab, restoring, group, (vipFlag, sheetVisible) ->
        val isTestGroupA = group == TEST_GROUP_A
        /**
         * With the VIP flag off the state is null. With it on, eligible users get Activated and
         * others get Pending; for example, vipFlag=true and isEligible=false gives Pending.
         */
        val vipPresentationState = if (vipFlag) {
            if (vipEligibility.isEligible) VipPresentationState.Activated else VipPresentationState.Pending
        } else null
        /**
         * Without a profile the balance shows 0 and the screen stays loading, but the shop lists
         * from fullShop are still passed through.
         */
        when (personalProfileOption) {
            is None -> CoinShopUiState(
                inTab = navigatingFromTab,
                balance = 0,
                primaryCreditShop = fullShop.primaryCreditShop,
                secondaryCreditShop = fullShop.secondaryCreditShop,
                bestOffers = fullShop.bestOffers,
                isLoading = true,
                testGroup = isTestGroupA,
                expandCreditShop = sheetVisible,
                vipPresentationState = vipPresentationState,
            )
            is Some -> {
                val profile = personalProfileOption.value
                // Loading while there are no offers, while a restore runs, or before the A/B group
                // has loaded. Without a profile (the None branch) it is always loading.
                val isLoading = fullShop.allOffers.isEmpty() || restoring || group == null
                CoinShopUiState(
                    inTab = navigatingFromTab,
                    balance = profile.balance.value,
                    primaryCreditShop = fullShop.primaryCreditShop,
                    secondaryCreditShop = fullShop.secondaryCreditShop,
                    bestOffers = fullShop.bestOffers,
                    isLoading = isLoading,
                    testGroup = isTestGroupA,
                    expandCreditShop = sheetVisible,
                    vipPresentationState = vipPresentationState,
                )
            }
        }
    }


    /**
     * Waits for the first present profile and closes the shop for accounts with the EarnPoints
     * permission. Otherwise it loads shop data only when the package cache is empty; any exception
     * is logged and not rethrown.
     */
    private fun checkAccessAndInit() {
        scope.launch {
            try {
                // first suspends until a Some arrives, so getOrNull is non-null here and the elvis
                // return never fires in practice.
                val profile = profileRepository.profile.first { it.isSome() }.getOrNull()
                    ?: return@launch

                if (AccountRole.hasPermission(profile.role, Permission.EarnPoints)) {
                    logger.d { "User doesn't need coin shop access - closing (streamer)" }
                    closeShop()
                    return@launch
                }

                // observeEligibility repeats this empty check on every change; this is the one-off
                // check made at start.
                if (repository.coinPackages.value.isNotEmpty()) {
                    logger.d { "CoinShop ready - UI will populate automatically from cache state" }
                } else {
                    logger.d { "Cache empty or uninitialized; initializing shop data now" }
                    repository.initialize()
                    logger.d { "CoinShop ready - UI will populate automatically from cache state" }
                }
            } catch (e: Exception) {
                logger.e(e) { "Failed to check user access: ${e.message}" }
            }
        }
    }

    private fun closeShop() {
        onNavigateBack?.invoke()
    }

    fun toggleSheet() {
        isSheetVisible.update { !it }
    }

    /**
     * Purchase a specific package (delegated from UI layer)
     */
    fun startPurchase(productId: String) = scope.launch {
        logger.d { "Starting purchase for package: $productId" }

        onPurchaseStatusChanged(productId, isPurchasing = true)

        // Resolved before the purchase starts, from bestOffers first and then from the full
        // package list; a null result later makes queuePostPurchaseOffer skip the offer.
        val purchasedDomain = uiState.value.bestOffers.find { it.productId == productId }
            ?: repository.coinPackages.value.find { it.productId == productId }

        // Suspends until the purchase flow emits a status whose isComplete is true, and uses only
        // that status.
        val result = repository.startPurchase(productId, source = "fullShop").first { it.isComplete }

        // Only FreeCoins and CoinsSuccess pass a backend confirmation on to the next step;
        // cancellation, errors and CoinsStarted end the coroutine here.
        val confirmation = when (result) {
            is CoinsStatus.FreeCoins -> result.backendConfirmation

            is CoinsStatus.CoinsResult.CoinsSuccess -> {
                // Packages are refreshed only when the backend confirmed the paid purchase, not
                // for free coins.
                if (result.backendConfirmation is CoinsStatus.ConfirmationState.ConfirmationSuccess) {
                    refreshPackages()
                }
                result.backendConfirmation
            }

            CoinsStatus.CoinsResult.CoinsCancelled -> {
                logger.d { "Purchase was cancelled" }
                return@launch
            }

            is CoinsStatus.CoinsResult.CoinsError -> {
                logger.e { "Exception during purchase for $productId: ${result.message}" }

                // runCatching keeps a failure in the message display from escaping the coroutine.
                runCatching {
                    messageDisplayer.showMessage("Purchase failed", result.message, 4)
                }
                return@launch
            }

            CoinsStatus.CoinsResult.CoinsStarted -> return@launch
        }

        // A failed confirmation is shown as pending, and only a successful confirmation tries to
        // queue the post-purchase offer.
        when (confirmation) {
            is CoinsStatus.ConfirmationState.ConfirmationFailed -> {
                logger.e { "Exception during purchase for $productId: ${confirmation.errMsg}" }

                runCatching {
                    messageDisplayer.showMessage(
                        "Purchase pending",
                        confirmation.errMsg,
                        4,
                    )
                }
            }

            CoinsStatus.ConfirmationState.ConfirmationStarted -> {

            }

            is CoinsStatus.ConfirmationState.ConfirmationSuccess -> {
                logger.d { "Purchase was finished" }

                queuePostPurchaseOffer(purchasedDomain)
            }
        }
    }


    private fun observeAbTestAndVip() {
        // Runs both remote reads on the IO dispatcher; if the first call throws, neither flow is
        // updated.
        scope.launch(Dispatchers.IO) {
            // The value returned by datastore.unsubscribe is stored as the A/B group and compared
            // with TEST_GROUP_A in uiState.
            val group = datastore.unsubscribe()
            val vipConfig = datastore.logout()
            abTestGroup.update { group }
            vipEnabled.update { vipConfig.enabled }
        }
    }

    private fun onPurchaseStatusChanged(
        productId: String,
        isPurchasing: Boolean,
    ) {
    }

    /**
     * Shows a message for each outcome except cancellation, refreshes packages only after a
     * successful restore, and logs exceptions without rethrowing.
     */
    fun restorePurchases() {
        scope.launch {
            logger.d { "Restoring purchases" }

            try {
                // Set before the call so uiState reports loading for the whole restore when a
                // profile is present.
                isRestoring.value = true
                when (val result = repository.restorePurchases()) {
                    RestoreResult.Restored -> {
                        logger.d { "Purchases restored successfully" }

                        runCatching {
                            messageDisplayer.showWithTitle(
                                "Purchases restored",
                                "Your purchases have been restored successfully",
                                4,
                            )
                        }

                        refreshPackages()

                    }

                    is RestoreResult.Failed -> {
                        logger.e { "Restore purchases failed: ${result.cause}" }

                        runCatching {
                            messageDisplayer.showMessage("Restore failed", result.cause, 4)
                        }

                    }

                    RestoreResult.Cancelled ->{
                        logger.d { "Restore purchases was cancelled" }
                    }

                    RestoreResult.NetworkError ->{
                        logger.e { "Restore purchases failed because of network error" }
                        runCatching {
                            messageDisplayer.showMessage(
                                "Restore failed",
                                "Please check your internet connection and try again",
                                4,
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                logger.e { "Exception during restore purchases: ${e.message}" }
            } finally {
                // Reset in finally so the loading state clears on every exit, including
                // exceptions.
                isRestoring.value = false
            }
        }
    }

    /**
     * Binds the back navigation and starts observing the shop state.
     */
    fun start(
        args: CoinShopArgs,
        navigateBack: () -> Unit
    ) {
        // Stored before the checks launch, so a streamer detected by checkAccessAndInit or
        // observeEligibility can navigate back.
        onNavigateBack = navigateBack
        shopOpen.value = args.navigatingFromTab

        // Each call launches new coroutines in scope; the three run concurrently, with no fixed
        // order among them.
        checkAccessAndInit()
        observeEligibility()
        observeAbTestAndVip()
    }

    /**
     * Saves the product id to the offer queue only when the package details are known and
     * grantsFullAccess accepts the package together with the loaded shop status.
     */
    private suspend fun queuePostPurchaseOffer(product: CoinPackageDomain?) {
        if (product == null) {
            logger.w { "Skipping post-purchase offer queue because package details are unavailable" }
            return
        }

        // The loaded status is cast to UserShopStatusDomain, so a status of any other type throws
        // here.
        val highValue = coinShopStorage.loadStatus() as UserShopStatusDomain

        if (!grantsFullAccess(product, highValue)) {
            logger.d {
                "Post-purchase offer queue skipped for ${product.productId}: " +
                        "price=${product.price}, hasLowBalance=${highValue.hasLowBalance}"
            }
            return
        }

        postPurchaseOfferQueue.saveToken(product.productId)

        logger.d { "Queued post-purchase offer after buying ${product.productId}" }
    }

    /**
     * Collects profile and packages together for the view-model lifetime. While a profile is
     * present, each change either closes the shop for EarnPoints accounts or initializes the
     * repository whenever the package list is empty.
     */
    private fun observeEligibility() {
        combineStateFlows2(
            scope,
            SharingStarted.Eagerly,
            profileRepository.profile,
            repository.coinPackages,
        ) { personalProfile, fullShop ->
            val profile = personalProfile.getOrNull()
            val hasPackages = fullShop.isNotEmpty()

            val role = profile?.role
            val isStreamer = role != null && AccountRole.hasPermission(role, Permission.EarnPoints)

            EligibilitySnapshot(
                profile = profile,
                hasPackages = hasPackages,
                eligible = !isStreamer,
            )
        }.onEach { snapshot ->
            val profile = snapshot.profile
            // Snapshots taken before the profile loads are ignored, so nothing is closed or loaded
            // without a profile.
            if (profile == null) {
                return@onEach
            }

            when {
                // Ineligibility is checked first, so a streamer with no packages gets the shop
                // closed rather than triggering initialization.
                !snapshot.eligible -> {
                    logger.d { "Eligibility flow - ineligible; closing coin shop" }
                    closeShop()
                }

                !snapshot.hasPackages -> {
                    logger.d { "Eligibility flow - initializing shop data" }
                    repository.initialize()
                }
            }
        }.launchIn(scope)
    }

    /**
     * Refresh packages
     */
    private suspend fun refreshPackages() {
        // Exceptions are logged and swallowed, so a refresh failure does not cancel the purchase
        // or restore coroutine that called it.
        try {
            logger.d { "Refreshing packages..." }
            repository.refreshPackages()
            logger.d { "Packages refreshed successfully" }
        } catch (e: Exception) {
            logger.e(e) { "Failed to refresh packages: ${e.message}" }
        }
    }

    /**
     * Routes each UI event to its handler; Shown is accepted and ignored.
     */
    fun handleEvent(event: CoinShopEvent) {
        when (event) {
            is CoinShopEvent.StartPurchase -> startPurchase(event.productId)
            is CoinShopEvent.Close -> closeShop()
            is CoinShopEvent.Restore -> restorePurchases()
            is CoinShopEvent.Shown -> Unit
            is CoinShopEvent.ToggleSheet ->  toggleSheet()
        }
    }

    fun startSession(args: CoinShopArgs) {
        // The refreshes run in the injected application scope rather than in scope, and
        // repository.startSession runs without waiting for them.
        appCoroutineScope.launch {
            freeCoinsRepository.refreshQuests()
            vipAccess.fetchFlags()
        }
        repository.startSession()
    }

    fun openFullShop(args: CoinShopArgs){
        // A failure while tracking the view is swallowed, so opening the shop is not affected.
        runCatching {
            coinShopRouter.trackCoinShopView(args.source, "fullShop")
        }
    }
}
