/*
 * Builds the coin packages shown in the full shop and the mini shop, and exposes each list as a
 * state flow. The shop config is loaded once, trying the remote source, then the cached copy, then
 * the bundled catalog. It is filtered to this platform's fullShop and miniShop entries, and its
 * product ids are sent to coinPurchaseManager for store queries, again on every refresh trigger.
 * Two eagerly started combinations join the config with store prices, shop flags, shop level,
 * timer offer, quests, VIP context, purchase status and the set of packages being bought, and
 * rebuild each list whenever any input changes. Each list stays None until config, flags and level
 * are all present.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import ai.lola.app.feature.coinshop.data.contract.model.QuestType
import ai.lola.app.feature.coinshop.data.contract.model.ShopConfigDomain
import ai.lola.app.feature.coinshop.data.contract.model.ShopConfigurationDomain
import ai.lola.app.feature.coinshop.data.contract.model.ShopFlagsState
import ai.lola.app.feature.coinshop.data.contract.model.TimerOfferState
import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import ai.lola.app.feature.coinshop.data.contract.model.VipPresentationState
import arrow.core.Option
import arrow.core.none
import arrow.core.some
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * All flows below are started eagerly in the given scope, so they begin collecting as soon as the
 * object is constructed. Properties initialize in textual order, so each combined state must stay
 * declared after every flow it reads.
 */
internal class PurchaseManager(
    applicationCoroutineScopeHolder: CoroutineScope,
    private val shopApi: ShopApi,
    private val shopConfigDataStore: ShopConfigDataStore,
    private val appInfo: DeviceInfo,
    private val shopLevelRepository: ShopLevelRepository,
    private val shopFlagsRepository: ShopFlagsRepository,
    private val coinPurchaseManager: CoinPurchaseManager,
    private val timerOfferRepository: TimerOfferRepository,
    private val freeCoinsRepository: FreeCoinsRepository,
    private val coinShopStorage: ShopStatusRepository,
    private val personalProfileRepository: PersonalProfileRepository,
    private val featureFlagsService: RemoteApi,
) : CoinshopPackagesRepository, CoroutineLauncher {
    /** Tracks whether a timer offer visibility warning has already been emitted for fullShop rendering. */
    private var fullShopTimerWarned = false

    /** Tracks whether a timer offer visibility warning has already been emitted for miniShop rendering. */
    private var miniShopTimerWarned = false

    /**
     * Tag is shared by every log line from both shop builders and the config loader.
     */
    private val logger = AppLogger.withTag("CoinshopPackagesProvider")
    private val scope = applicationCoroutineScopeHolder
    /**
     * Product ids whose purchase is underway. The set ignores duplicate marks, and both shop lists
     * turn membership into completionInProgress.
     */
    private val selectedPackageIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Emits exactly one Some value and then completes. Until that emission it holds None, which
     * keeps both shop lists at None. An entry is kept only if its os matches getPlatformName
     * ignoring case and its placement is fullShop or miniShop, so entries for the other platform
     * or for other placements never reach the builders.
     */
    private val shopConfigFlow: StateFlow<Option<List<ShopConfigurationDomain>>> =
        flow {
            emit(loadShopConfig().shop.filter { shopConfig ->
                shopConfig.os.equals(getPlatformName(), ignoreCase = true) &&
                    shopConfig.placement in listOf("fullShop", "miniShop")
            }.some())
        }
            .stateIn(applicationCoroutineScopeHolder, SharingStarted.Eagerly, none())

    /**
     * This flow has no replay and no buffer, so a refresh emitted while nobody is collecting it is
     * not kept.
     */
    private val refreshRequests = MutableSharedFlow<Unit>()

    /**
     * Starts as false and takes the enabled field of the single value obtained from
     * featureFlagsService.logout(). Until then, VIP presentation is cleared on every full-shop
     * package.
     */
    private val vipEnabledFlow: StateFlow<Boolean> =
        flow {
            val cfg = featureFlagsService.logout()
            emit(cfg.enabled)
        }
            .stateIn(applicationCoroutineScopeHolder, SharingStarted.Eagerly, false)

    /**
     * Starts from a default UserShopStatusDomain. Its purchasedSuperDeals set is what hides super
     * deals that were already bought.
     */
    private val userShopStatusFlow: StateFlow<UserShopStatusDomain> = coinShopStorage.observeStatus()
        .stateIn(
            applicationCoroutineScopeHolder,
            SharingStarted.Eagerly,
            UserShopStatusDomain(),
        )

    /**
     * The initial value reads the current eligibility synchronously and assumes VIP is off. The
     * full shop can therefore render before the feature flag has been loaded.
     */
    private val vipUiContextFlow: StateFlow<VipUiContext> =
        combine(
            personalProfileRepository.vipEligibility,
            vipEnabledFlow,
        ) { eligibility, enabled ->
            VipUiContext(
                vipEligibility = eligibility,
                vipSystemEnabled = enabled,
            )
        }
            .stateIn(
                scope = applicationCoroutineScopeHolder,
                started = SharingStarted.Eagerly,
                initialValue = VipUiContext(
                    vipEligibility = personalProfileRepository.vipEligibility.value,
                    vipSystemEnabled = false,
                ),
            )

    init {
        // Re-queries the store products whenever the config changes or a refresh is requested.
        applicationCoroutineScopeHolder.launch {
            // collectLatest cancels the inner refresh collection whenever a new config arrives, so
            // later refreshes always query the newest product list. The query runs once per config
            // on arrival. It also runs on every trigger from either source, but only while the
            // config is Some; while it is None, triggers are consumed and ignored.
            shopConfigFlow.collectLatest { config ->
                config.onSome { configurations ->
                    coinPurchaseManager.queryProducts(
                        configurations.flatMap { it.products }.map { it.productId }
                    )
                }
                merge(coinPurchaseManager.refreshTriggers, refreshRequests).collectLatest {
                    config.onSome { configurations ->
                        coinPurchaseManager.queryProducts(
                            configurations.flatMap { it.products }.map { it.productId }
                        )
                    }
                }
            }
        }
    }

    /**
     * Null means no timer offer state is available. The builders treat this as "hide timer-offer
     * packages" and log it once.
     */
    private val timerOfferFlow: StateFlow<TimerOfferState?> =
        timerOfferRepository.offerFlow
            .stateIn(
                scope = applicationCoroutineScopeHolder,
                started = SharingStarted.Eagerly,
                initialValue = null,
            )

    /**
     * Rebuilds the full-shop list whenever any of the nine inputs changes. Argument order must
     * match the parameter order of buildFullShopPackages.
     */
    private val fullShopState: StateFlow<Option<List<CoinPackageDomain>>> = combineStateFlows9(
        applicationCoroutineScopeHolder,
        SharingStarted.Eagerly,
        shopConfigFlow,
        coinPurchaseManager.priceStrings,
        timerOfferFlow,
        shopFlagsRepository.state,
        shopLevelRepository.currentLevel,
        freeCoinsRepository.quests,
        selectedPackageIds,
        vipUiContextFlow,
        userShopStatusFlow,
        ::buildFullShopPackages,
    )

    /**
     * Same as the full shop, but with seven inputs and no quests or VIP context. The order must
     * match buildMiniShopPackages, which takes flags and level before the timer offer.
     */
    private val miniShopState: StateFlow<Option<List<CoinPackageDomain>>> = combineStateFlows7(
        applicationCoroutineScopeHolder,
        SharingStarted.Eagerly,
        shopConfigFlow,
        coinPurchaseManager.priceStrings,
        shopFlagsRepository.state,
        shopLevelRepository.currentLevel,
        timerOfferFlow,
        selectedPackageIds,
        userShopStatusFlow,
        ::buildMiniShopPackages,
    )

    /**
     * Returns None unless config, flags and level are all Some. Otherwise it returns daily
     * free-coin packages first, followed by the fullShop products for the current level in config
     * order.
     */
    private fun buildFullShopPackages(
        shopConfig: Option<List<ShopConfigurationDomain>>,
        priceStrings: Map<String, String>,
        timerOfferState: TimerOfferState?,
        shopFlags: Option<ShopFlagsState>,
        shopLevel: Option<Int>,
        freeCoinsPackages: List<Quest>,
        buyingInProgressPackageIds: Set<String>,
        vipUiContext: VipUiContext,
        userShopStatus: UserShopStatusDomain,
    ): Option<List<CoinPackageDomain>> {
        // The lambda form defers building the message until the debug level is actually enabled.
        logger.d { "fullShop: shopConfig=${shopConfig.isSome()}, shopFlags=${shopFlags.isSome()}, shopLevel=$shopLevel, timerOfferState=$timerOfferState, freeCoins=$freeCoinsPackages" }
        // Nested flatMap/map means any single None among config, flags and level short-circuits
        // the whole result to None.
        return shopConfig.flatMap { config ->
            shopFlags.flatMap { flags ->
                shopLevel.map { shopLevelValue ->
                    if (timerOfferState == null && !fullShopTimerWarned) {
                        // The flag limits the warning to once per missing spell. The block below
                        // clears the flag when a state arrives, so a later loss logs again.
                        fullShopTimerWarned = true
                        logger.w {
                            "fullShop: timer offer visibility is missing; likely fresh-install/new-user path. " +
                                "Rendering shop without timer offer. " +
                                "timerOfferStateReady=$timerOfferState shopLevel=$shopLevelValue"
                        }
                    }
                    if (timerOfferState != null && fullShopTimerWarned) {
                        fullShopTimerWarned = false
                        logger.d { "fullShop: timer offer visibility state recovered" }
                    }
                    // Each quest becomes a free package with a zero amount and its reward coins.
                    // Its claimInProgress is copied into completionInProgress, while
                    // selectedPackageIds is not consulted for quests.
                    val dailyFreeCoins = freeCoinsPackages.map { quest ->
                        when (quest.type) {
                            QuestType.DAILY_FREE_COINS -> CoinPackageDomain(
                                quest.questId,
                                PackageType.free,
                                0.0,
                                quest.reward.coins,
                                null,
                                null,
                                quest.reward.coins.toString(),
                                quest.description ?: "",
                                "DAILY FREE COINS",
                                completionInProgress = quest.claimInProgress,
                            )
                        }
                    }
                    // first throws NoSuchElementException when no fullShop entry exists for this
                    // level. Every level that shopLevelRepository can report therefore needs a
                    // matching entry for this platform.
                    val configForLevel = config.first {
                        it.placement == "fullShop" && it.level == shopLevelValue
                    }
                    // A package is kept if it is a super deal allowed by the flags and not yet
                    // bought, or a timer offer while a timer state exists, or any other type.
                    // Config order is preserved.
                    val packages = configForLevel.products
                        .filter { pkg ->
                            isFullSuperDealVisible(flags, shopLevelValue, userShopStatus, pkg) ||
                                isFullTimerOfferVisible(timerOfferState, pkg) ||
                                isStandardPackage(pkg)
                        }
                        .map { pkg ->
                            val priceString = resolvePriceString(pkg, priceStrings)

                            // Prefers the original/price ratio. If that is unavailable, it falls
                            // back to savePercent. For example, a store price of 4.99 with
                            // originalPrice 9.99 and price 4.99 gives 9.99. With only savePercent
                            // 50, it gives 4.99 / 0.5 = 9.98. If neither works, the result is
                            // null.
                            val originalPriceStr = formatPackagePrice(pkg.productId, pkg.originalPrice, pkg.price)
                                ?: formatOriginalPrice(pkg.productId, pkg.savePercent)

                            pkg.copy(
                                localizedPrice = priceString,
                                formattedOriginalPrice = originalPriceStr,
                                timerEndTime =
                                    if (pkg.type == PackageType.timerOffer && timerOfferState != null) {
                                        // Only timer-offer packages carry an end time. All others
                                        // get null, even when a timer state exists.
                                        timerOfferState.endTimeMillis
                                    } else {
                                        null
                                    },
                                completionInProgress = buyingInProgressPackageIds.contains(pkg.productId),
                            )
                        }
                    // VIP presentation is applied only to the config packages, never to the
                    // free-coin entries prepended here.
                    dailyFreeCoins + packages.map { applyVipPresentation(vipUiContext, it) }
                }
            }
        }
    }

    /** VIP presentation applies only to regular packages of at least 2550 coins. */
    private fun applyVipPresentation(vipUiContext: VipUiContext, pkg: CoinPackageDomain): CoinPackageDomain {
        // When VIP is off, both fields are cleared, whatever the config supplied.
        if (!vipUiContext.vipSystemEnabled) {
            return pkg.copy(vipPresentationState = null, vipBonusPercent = null)
        }
        // Timer offers count as well; only free and superDeal types are excluded. For example, a
        // 2550-coin package qualifies and a 2549-coin one does not. An eligible user sees
        // Activated, anyone else sees Pending, and both get a 5 percent bonus.
        if (pkg.type != PackageType.free && pkg.type != PackageType.superDeal && pkg.coins >= 2550) {
            return pkg.copy(
                vipPresentationState = if (vipUiContext.vipEligibility.isEligible) {
                    VipPresentationState.Activated
                } else {
                    VipPresentationState.Pending
                },
                vipBonusPercent = 5,
            )
        }
        // Packages that do not qualify keep whatever VIP fields they already had, unlike the
        // disabled case above.
        return pkg
    }

    /**
     * True for every type except superDeal and timerOffer, so those two are shown only through
     * their own visibility checks.
     */
    private fun isStandardPackage(pkg: CoinPackageDomain): Boolean =
        pkg.type !in listOf(PackageType.superDeal, PackageType.timerOffer)

    /**
     * Requires three things: the flags allow a super deal of this coin size at this level, and the
     * normalized product id is absent from the purchased super deals. Normalizing lets ids stored
     * in a different form still match.
     */
    private fun isFullSuperDealVisible(
        flags: ShopFlagsState,
        shopLevel: Int,
        userShopStatus: UserShopStatusDomain,
        pkg: CoinPackageDomain,
    ): Boolean =
        pkg.type == PackageType.superDeal &&
            flags.isSuperDealAvailable(shopLevel, pkg.coins) &&
            normalizeProductId(pkg.productId) !in userShopStatus.purchasedSuperDeals

    /**
     * In the full shop, a timer offer needs only a non-null timer state. It is not suppressed by a
     * visible super deal, unlike in the mini shop.
     */
    private fun isFullTimerOfferVisible(
        timerOfferState: TimerOfferState?,
        pkg: CoinPackageDomain,
    ): Boolean = pkg.type == PackageType.timerOffer && timerOfferState != null

    /**
     * Builds packages for the mini-shop. Similar to fullShop but excludes the
     * free coins section and only returns packages for the mini-shop placement.
     */
    private fun buildMiniShopPackages(
        shopConfig: Option<List<ShopConfigurationDomain>>,
        priceStrings: Map<String, String>,
        shopFlags: Option<ShopFlagsState>,
        shopLevel: Option<Int>,
        timerOfferState: TimerOfferState?,
        buyingInProgressPackageIds: Set<String>,
        userShopStatus: UserShopStatusDomain,
    ): Option<List<CoinPackageDomain>> {
        // Uses the same None short-circuit and warn-once logic as the full shop, but with its own
        // warned flag, so each placement logs independently.
        return shopConfig.flatMap { config ->
            shopFlags.flatMap { flags ->
                shopLevel.map { shopLevelValue ->
                    if (timerOfferState == null && !miniShopTimerWarned) {
                        miniShopTimerWarned = true
                        logger.w {
                            "miniShop: timer offer visibility is missing; likely fresh-install/new-user path. " +
                                "Rendering shop without timer offer. " +
                                "timerOfferStateReady=$timerOfferState shopLevel=$shopLevelValue"
                        }
                    }
                    if (timerOfferState != null && miniShopTimerWarned) {
                        miniShopTimerWarned = false
                        logger.d { "miniShop: timer offer visibility state recovered" }
                    }
                    // This also throws NoSuchElementException if the current level has no miniShop
                    // entry for this platform.
                    config.first {
                        it.placement == "miniShop" && it.level == shopLevelValue
                    }
                        .let { configForLevel ->
                            val visibleSuperDealExists = configForLevel.products.any { pkg ->
                                isSuperDealVisible(flags, shopLevelValue, userShopStatus, pkg)
                            }
                            // A visible super deal anywhere in the level's products hides every
                            // timer offer. For example, products [superDeal visible, timerOffer,
                            // regular] with a timer state give [superDeal, regular]. If the super
                            // deal was already bought, the result is [timerOffer, regular].
                            configForLevel.products
                                .filter { pkg ->
                                    isSuperDealVisible(flags, shopLevelValue, userShopStatus, pkg) ||
                                        isTimerOfferVisible(
                                            visibleSuperDealExists,
                                            timerOfferState,
                                            pkg,
                                        ) ||
                                        isRegularPackage(pkg)
                                }
                        }
                        .map { pkg ->
                            val priceString = resolvePriceString(pkg, priceStrings)
                            // Unlike the full shop, no VIP presentation is applied here, so VIP
                            // fields pass through as configured.
                            pkg.copy(
                                localizedPrice = priceString,
                                formattedOriginalPrice = formatPackagePrice(
                                    pkg.productId,
                                    pkg.originalPrice,
                                    pkg.price,
                                )
                                    ?: formatOriginalPrice(pkg.productId, pkg.savePercent),
                                timerEndTime =
                                    if (pkg.type == PackageType.timerOffer && timerOfferState != null) {
                                        timerOfferState.endTimeMillis
                                    } else {
                                        null
                                    },
                                completionInProgress = buyingInProgressPackageIds.contains(pkg.productId),
                            )
                        }
                }
            }
        }
    }

    /**
     * Has the same rule as isStandardPackage and is kept separately for the mini-shop path.
     */
    private fun isRegularPackage(pkg: CoinPackageDomain): Boolean =
        pkg.type !in listOf(PackageType.superDeal, PackageType.timerOffer)

    /**
     * Has the same rule as isFullSuperDealVisible. It is evaluated twice per package: once to find
     * whether any super deal is visible, and once to filter.
     */
    private fun isSuperDealVisible(
        flags: ShopFlagsState,
        shopLevel: Int,
        userShopStatus: UserShopStatusDomain,
        pkg: CoinPackageDomain,
    ): Boolean =
        pkg.type == PackageType.superDeal &&
            flags.isSuperDealAvailable(shopLevel, pkg.coins) &&
            normalizeProductId(pkg.productId) !in userShopStatus.purchasedSuperDeals

    /**
     * The timer offer shows only when no super deal is visible and a timer state exists.
     */
    private fun isTimerOfferVisible(
        visibleSuperDealExists: Boolean,
        timerOfferState: TimerOfferState?,
        pkg: CoinPackageDomain,
    ): Boolean =
        pkg.type == PackageType.timerOffer &&
            !visibleSuperDealExists &&
            timerOfferState != null

    /**
     * Compared case-insensitively. Only "ios" maps to "iOS"; any other value, including an empty
     * one, becomes "android".
     */
    private fun getPlatformName(): String = when (appInfo.platformName.lowercase()) {
        "ios" -> "iOS"
        else -> "android"
    }

    /**
     * Resolves the display price string for a package, using store-provided price when available,
     * otherwise formatting the package's own price in the product's currency.
     */
    private fun resolvePriceString(
        pkg: CoinPackageDomain,
        priceStrings: Map<String, String>,
    ): String? {
        // The store's localized string always wins when present. Otherwise the config price is
        // formatted in the product's currency, and the result can still be null.
        val storePrice = priceStrings[pkg.productId]

        return storePrice ?: formatPrice(
            pkg.price,
            coinPurchaseManager.currencyCode(pkg.productId),
        )
    }

    /**
     * Formats the original (pre-discount) price by reversing the discount on the store price:
     * original = actual / (1 - discount/100)
     * Returns null if original price can't be computed.
     */
    fun formatOriginalPrice(productId: String, discountPercentage: Int?): String? {
        // Returns null when the store has no price for this product. A missing or non-positive
        // discount also gives null. For example, a store price of 4.50 with a 55 percent discount
        // gives 4.50 / 0.45 = 10.00 in the product's currency.
        val actualPricePerCoin = coinPurchaseManager.storePrice(productId) ?: return null
        if (discountPercentage == null || discountPercentage <= 0) return null
        val originalPricePerCoin = actualPricePerCoin / (1.0 - discountPercentage / 100.0)
        return formatPrice(originalPricePerCoin, coinPurchaseManager.currencyCode(productId))
    }

    /**
     * Formats the original (pre-discount) price for a full package by scaling the store price
     * with the ratio of the package's original price to its current price.
     * Returns null if original price can't be computed.
     */
    private fun formatPackagePrice(productId: String, originalPriceUsd: Double?, priceUsd: Double): String? {
        // A non-positive current price returns null before the division, which avoids dividing by
        // zero.
        if (originalPriceUsd == null || priceUsd <= 0) return null
        val actualPricePerCoin = coinPurchaseManager.storePrice(productId) ?: return null
        // Scales the store amount by the USD ratio. For example, a store price of 8.00 with
        // originalPriceUsd 10.0 and priceUsd 5.0 gives 16.00.
        val originalTotal = actualPricePerCoin * (originalPriceUsd / priceUsd)
        return formatPrice(originalTotal, coinPurchaseManager.currencyCode(productId))
    }

    /**
     * Merges local [CoinShopCatalog] entries into a loaded [ShopConfigResponse].
     * Only appends catalog entries that are missing from the loaded data, so the loaded
     * entries always take priority.
     */
    private fun mergeFallbackShopConfig(remote: ShopConfigResponse): ShopConfigResponse {
        // Keys lowercase the os, so entries for "iOS" and "ios" count as the same slot.
        val existing = remote
            .shop
            .map { ShopConfigurationKey(it.brandId, it.os.lowercase(), it.level, it.placement) }
            .toSet()

        // A catalog entry is added only if its brand, os, level and placement are all absent from
        // the loaded data. Appended entries come after the loaded ones, so first() on the loaded
        // data finds the loaded entry first.
        val missing = CoinShopCatalog.getShops().filterNot { entry ->
            ShopConfigurationKey(entry.brandId, entry.os.lowercase(), entry.level, entry.placement) in existing
        }
        // Returning the same instance when nothing is missing avoids an extra copy.
        if (missing.isEmpty()) return remote
        return remote.copy(shop = remote.shop + missing)
    }

    /** Loads the remote shop config, falling back to the cached one and then to the bundled catalog. */
    private suspend fun loadShopConfig(): ShopConfigDomain {
        // Any thrown error, a missing body or an empty shop list counts as no remote config.
        val remote = runCatching { shopApi.getHardcodedShopConfig() }
            .getOrNull()
            ?.bodyOrNull()
            ?.takeIf { it.shop.isNotEmpty() }
        if (remote != null) {
            // The merged result is saved back, so the cache also gains any catalog entries added
            // since it was last written.
            val merged = mergeFallbackShopConfig(remote)
            logger.d { "Using remote shop config (${merged.shop.size} entries)" }
            // A failed save is ignored; the merged config is still returned.
            runCatching { shopConfigDataStore.saveConfig(merged) }
            return merged.toShopConfigDomain()
        }

        // Only the first value of the cached stream is used. An empty list is treated as no cache.
        val cached = shopConfigDataStore.observeConfig()
            .firstOrNull()
            ?.takeIf { it.shop.isNotEmpty() }
        if (cached != null) {
            val merged = mergeFallbackShopConfig(cached)
            logger.d {
                "Using locally cached shop config (${merged.shop.size} entries)"
            }
            runCatching { shopConfigDataStore.saveConfig(merged) }
            return merged.toShopConfigDomain()
        }

        // Last resort, reached only when both remote and cache are absent or empty. The bundled
        // catalog is then also saved as the cache.
        val fallback = ShopConfigResponse(CoinShopCatalog.getShops())
        logger.d {
            "Using fallback shop config (${fallback.shop.size} entries)"
        }
        runCatching { shopConfigDataStore.saveConfig(fallback) }
        return fallback.toShopConfigDomain()
    }

    /**
     * Identifies one shop slot when merging. Callers pass the os already lowercased.
     */
    data class ShopConfigurationKey(
        val brandId: Int,
        val os: String,
        val level: Int,
        val placement: String,
    )

    /**
     * Combined input for applyVipPresentation: whether the user is eligible and whether VIP is
     * enabled at all.
     */
    data class VipUiContext(
        val vipEligibility: VipEligibilityState,
        val vipSystemEnabled: Boolean,
    )

    override fun observeState(): StateFlow<Option<List<CoinPackageDomain>>> = fullShopState

    override fun miniShopPackages(): StateFlow<Option<List<CoinPackageDomain>>> = miniShopState

    /**
     * Adding an id that is already present leaves the set unchanged, and so does not re-emit.
     */
    override fun markBuyingInProgress(packageId: String) {
        selectedPackageIds.update { it + packageId }
    }

    /**
     * Removing an absent id is a no-op.
     */
    override fun clearBuyingInProgress(packageId: String) {
        selectedPackageIds.update { it - packageId }
    }

    /**
     * Launched so callers need not suspend. Delivery reaches only an active collector, and a new
     * query follows only if the config is Some.
     */
    override fun refreshProducts() {
        scope.launch { refreshRequests.emit(Unit) }
    }

    /**
     * Returns null on any request failure or missing body. The offer is never added to either shop
     * list.
     */
    override suspend fun getRegistrationSpecialOffer(): CoinPackageDomain? {
        val response = runCatching { shopApi.getRegistrationOffer() }
            .getOrNull()
            ?.bodyOrNull()
            ?: return null
        val pkg = response.toCoinPackageDomain()
        // The price map is read immediately after the query. If there is no entry for this product
        // yet, the config price is formatted in the product's currency instead.
        coinPurchaseManager.queryProducts(listOf(pkg.productId))
        val price = coinPurchaseManager.priceStrings.value[pkg.productId]
            ?: formatPrice(pkg.price, coinPurchaseManager.currencyCode(pkg.productId))
        // Uses the ratio formula first; the savePercent formula with 55 is the fallback. If both
        // are null, formattedOriginalPrice stays null, while the localized price falls back to an
        // empty string.
        val originalPrice = formatPackagePrice(pkg.productId, pkg.originalPrice, pkg.price)
        // Without an original price, a 55% discount is assumed.
        return pkg.copy(
            localizedPrice = price ?: "",
            formattedOriginalPrice = originalPrice ?: formatOriginalPrice(pkg.productId, 55),
        )
    }
}
