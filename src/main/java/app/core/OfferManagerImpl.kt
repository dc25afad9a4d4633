/*
 * Decides when a featured coin package may be offered and hands it to callers one at a time under
 * a mutex. Collectors started at construction raise the available flag in three cases: right after
 * initialization when the session count is not 1; in session 1 after a Home, other screen, Home
 * navigation if the gate allows; and when the shop level changes to one different from the level
 * last shown. The consuming methods pick a package for the current level, drop it if its product
 * id matches an excluded id, and mark it shown, which clears the flag.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import arrow.core.Option
import arrow.core.Some
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OfferManagerImpl(
    private val currentScreenFlow: Flow<Screen>,
    private val awaitInitialization: suspend () -> Unit,
    private val shopLevelFlow: StateFlow<Option<Int>>,
    private val sessionCountFlow: Flow<Int>,
    private val fullShopFlow: Flow<Option<List<CoinPackageDomain>>>,
    private val loadRegistrationSpecialOffer: suspend () -> CoinPackageDomain?,
    private val scope: CoroutineScope,
) : GetCoinsOfferRepository {
    /**
     * Maps each collaborator to the flow or suspend function that the primary constructor takes.
     */
    constructor(
        navigationManager: NavigationManager,
        coinShopInitRepository: CoinShopInitialization,
        shopLevelRepository: ShopLevelRepository,
        timerOfferRepository: TimerOfferRepository,
        sessionCounterService: SessionCounterService,
        coinshopPackagesRepository: CoinshopPackagesRepository,
        applicationCoroutineScopeHolder: CoroutineScope,
    ) : this(
        currentScreenFlow = navigationManager.state,
        awaitInitialization = coinShopInitRepository::awaitInitialization,
        shopLevelFlow = shopLevelRepository.currentLevel,
        sessionCountFlow = sessionCounterService.sessionCountFlow,
        fullShopFlow = coinshopPackagesRepository.observeState(),
        loadRegistrationSpecialOffer = coinshopPackagesRepository::getRegistrationSpecialOffer,
        scope = applicationCoroutineScopeHolder,
    )

    private val logger = TaggedLogger.DEFAULT.withTag("GetCoinsOfferRepository")

    /**
     * Set true by markOfferShown and reset to false by a qualifying level change; the collector
     * below clears availability whenever this is true.
     */
    private val shownState = MutableStateFlow(false)
    /**
     * Exposed through getSessionState and checked by updateEmail before any offer is picked.
     */
    private val offerAvailableState = MutableStateFlow(false)

    /**
     * Serializes the queue and offer methods, so two callers cannot both pass the availability
     * check before markOfferShown clears it.
     */
    private val lock = Mutex()
    private val offerTimer = OfferGate()
    private val scheduledQueue = ScheduledOfferQueue()

    /**
     * Null until the first offer is marked shown. Written while the lock is held and read from the
     * level collector, hence volatile.
     */
    @Volatile
    private var lastShownLevel: Int? = null

    /**
     * Only read when the first-session path asks the gate whether it still allows an offer.
     */
    @Volatile
    private var offerShown: Boolean = false

    /**
     * Collectors start inside the constructor, so the scope must already be usable here.
     */
    init {
        startCollectors()
    }

    /**
     * Does not take the lock and changes no availability state.
     */
    override suspend fun clearSession(): CoinPackageDomain? {
        logger.d { "getRegistrationSpecialOffer: fetching from packages repository" }
        return loadRegistrationSpecialOffer()
    }

    override suspend fun saveToken(excludedProductId: String) {
        lock.withLock {
            logger.d { "schedulePostPurchaseOffer: queued excludedProductId=$excludedProductId" }
            scheduledQueue.enqueue(excludedProductId)
        }
    }

    override suspend fun refreshSession(): CoinPackageDomain? {
        return lock.withLock {
            // The queued excluded id filters the offer, and only an offer that survives the filter
            // is marked shown.
            scheduledQueue.consume { excludedProductId ->
                filterRepeatedOffer(
                    offer = getOffer(),
                    excludedProductId = excludedProductId,
                    label = "consumeScheduledPostPurchaseOffer",
                )?.also { markOfferShown(it.productId) }
            }
        }
    }

    override suspend fun updateEmail(excludedProductId: String): CoinPackageDomain? {
        return lock.withLock {
            // When the flag is false, this returns null without waiting on the shop flows.
            if (!getSessionState().value) {
                logger.d { "consumeAvailableOffer: skipped because offerAvailable=false" }
                return@withLock null
            }

            filterRepeatedOffer(
                offer = getOffer(),
                excludedProductId = excludedProductId,
                label = "consumeAvailableOffer",
            )?.also { markOfferShown(it.productId) }
        }
    }

    override suspend fun fetchProfile(): Boolean {
        return lock.withLock {
            scheduledQueue.hasScheduled()
        }
    }

    /**
     * Returns the current pick without checking availability or marking it shown.
     */
    override suspend fun logout(): CoinPackageDomain? {
        return lock.withLock {
            getOffer()
        }
    }

    /**
     * Returns the backing flow itself, so callers can also write the availability flag.
     */
    override fun getSessionState(): MutableStateFlow<Boolean> {
        return offerAvailableState
    }

    private suspend fun getOffer(): CoinPackageDomain? {
        // Suspends until a level is present. Because the lock is held here, other callers wait as
        // well.
        val shopLevel = shopLevelFlow.first { it is Some }.getOrNull()
            ?: run {
                logger.d { "getOffer: Shop level unavailable" }
                return null
            }

        // Also suspends until a package list has been published.
        val fullShopResult = fullShopFlow.first { it is Some }
        when (fullShopResult) {
            is Some -> {
                val fullShop = fullShopResult.value
                val selectedOffer = CoinPackageFinder.pickFeaturedPackage(shopLevel, fullShop)
                when {
                    selectedOffer != null -> logger.d { "Selected offer: $selectedOffer for level $shopLevel" }
                    else -> logger.d { "No suitable offer found for level $shopLevel" }
                }
                return selectedOffer
            }

            else -> {
                logger.d { "getOffer: Packages invalid" }
                return null
            }
        }
    }

    private fun markOfferShown(productId: String) {
        logger.d { "Marking offer shown: $productId" }
        offerShown = true
        // Stores null if the level is None at this moment, and then any later level counts as new.
        lastShownLevel = shopLevelFlow.value.getOrNull()
        // Cleared here as well as by the shownState collector, so the flag is false as soon as
        // this method returns.
        offerAvailableState.value = false
        shownState.value = true
    }

    private fun filterRepeatedOffer(
        offer: CoinPackageDomain?,
        excludedProductId: String,
        label: String,
    ): CoinPackageDomain? {
        if (offer == null) return null

        // Example: with an offer for p1 and excluded id p1, this returns null and nothing is
        // marked shown.
        if (offer.productId == excludedProductId) {
            logger.d { "$label: skipped repeated offer for excluded productId=$excludedProductId" }
            return null
        }

        return offer
    }

    private fun startCollectors() {
        scope.launch {
            launch {
                // Only logs the two flags; collect keeps the combined flow running.
                combine(
                    shownState,
                    getSessionState(),
                ) { values: Array<Boolean> ->
                    logger.d { "Offer was shown or available: ${values.contentToString()}" }
                }.collect()
            }

            launch {
                // drop(1) skips the value the StateFlow replays on subscription, so only later
                // changes count. Example: last shown at 3, then level 4 makes an offer available,
                // while 3 again does not.
                shopLevelFlow
                    .drop(1)
                    .collectLatest { levelOption ->
                        val level = levelOption.getOrNull() ?: return@collectLatest
                        if (lastShownLevel == null || level != lastShownLevel) {
                            logger.d { "Level change to $level (last shown for $lastShownLevel)" }
                            shownState.value = false
                            offerAvailableState.value = true
                        }
                    }
            }

            launch {
                // Keeps availability false whenever an offer has just been marked shown.
                shownState.filter { it }.collectLatest {
                    offerAvailableState.value = false
                }
            }

            launch {
                // The session count is read only after initialization, and only its first value is
                // used.
                awaitInitialization()
                val sessionCount = sessionCountFlow.first()
                logger.d { "Session count: $sessionCount" }

                if (sessionCount != 1) {
                    logger.d { "Offer available: second session" }
                    offerAvailableState.value = true
                    return@launch
                }

                // Wait for Home, then a screen other than Home or Permissions, then Home again
                currentScreenFlow.first { it is Screen.AppScreen.Home }
                // Permissions does not count as leaving Home, so Home, Permissions, Home does not
                // satisfy this sequence.
                currentScreenFlow.first { it !is Screen.AppScreen.Home && it !is Screen.AppScreen.Permissions }
                currentScreenFlow.first { it is Screen.AppScreen.Home }

                // If the gate refuses, the flag keeps its current value.
                if (offerTimer.allows(offerShown)) {
                    logger.d { "Offer available: first session" }
                    offerAvailableState.value = true
                } else {
                    logger.d { "Offer available: first session skipped because an offer was already handled" }
                }
            }
        }
    }
}
