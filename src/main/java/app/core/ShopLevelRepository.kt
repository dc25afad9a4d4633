package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import arrow.core.some
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ShopLevelRepository(
    applicationCoroutineScopeHolder: CoroutineScope,
    private val personalProfileRepository: PersonalProfileRepository,
    private val featureFlagsService: FeatureFlagsService,
    private val shopFlagsRepository: PurchaseSettings,
    private val coinShopStorage: CoinShopStorage,
    private val profileStorage: ProfileStorage,
    private val appLifecycleService: AppLifecycleService,
    private val notificationResolver: NotificationResolver,
    private val analyticsManager: EventSender,
    private val sessionCounterService: SessionCounterService,
) {
    private val scope: CoroutineScope = applicationCoroutineScopeHolder

    private val logger = TaggedLogger.withTag("ShopLevelRepository")

    /**
     * Eagerly started so the value is kept even with no collectors; holds the default status until
     * storage emits.
     */
    val shopLevelState: StateFlow<UserShopStatusDomain> = coinShopStorage
        .observeStatus()
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = UserShopStatusDomain()
        )

    /**
     * Stays false until all four sources have emitted at least once, since combine needs a value
     * from each; the token is fetched once per repository instance.
     */
    private val levelReady = combine(
        ProfileFlagFlow(profileStorage.profileFlags())
            .distinctUntilChanged(),
        FeatureFlagFlow(featureFlagsService.observeUpdates()),
        FeatureTokenFlow(
            flow { emit(featureFlagsService.refreshToken()) }
        ),
        OptionValueFlow(personalProfileRepository.profileLoading())
            .distinctUntilChangedBy { it.avgUsdSpend }
    ) { localFlag, remoteFlag, token, loading ->
        LowBalanceCondition().checkEligibility(localFlag, remoteFlag, token, loading)
    }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Starts at level 1 before the balance level or readiness flags have been seen.
     */
    val currentLevel = combine(
        BalanceLevelFlow(shopLevelState)
            .distinctUntilChanged(),
        levelReady
    ) { level, ready ->
        ProgressionLevelSelector().selectLevel(level, ready)
    }.stateIn(scope, SharingStarted.Eagerly, 1.some())

    init {
        startLevelReadySync()
        startProfileSync()
        startFlagCombineSync()
        startShopLevelSync()


        scope.launch {
            syncProfileFlag()
        }
        scope.launch {
            LowBalanceFlagFlow(featureFlagsService.observeEvents())
                .catch { LowBalanceErrorHandler(this@ShopLevelRepository).invoke(it) }
                .distinctUntilChanged().collectLatest { LowBalanceToggleLogger(this@ShopLevelRepository).invoke(it) }
        }
    }


    private fun startProfileSync() {
        scope.launch(Dispatchers.IO) {
            ProfileStateFlow(personalProfileRepository.profileState())
                .distinctUntilChanged()
                .collectLatest { ShopLevelValueFlow(this@ShopLevelRepository).invoke(it) }
        }
    }

    private fun startLevelReadySync() {
        scope.launch(Dispatchers.IO) {
            TrueOnlyFlow(levelReady).collectLatest { AwaitFlagsThenUpdate(this@ShopLevelRepository).invoke(it) }
        }
    }

    private fun startFlagCombineSync() {
        scope.launch(Dispatchers.IO) {
            combine(
                StatusLevelFlow(shopLevelState)
                    .distinctUntilChanged(),
                ProfileChangeFlow(
                    ProfileValueFlow(personalProfileRepository.profileLoading())
                        .distinctUntilChanged()
                ),
            ) { status, profile ->
                LevelProfileCombiner().combine(status, profile)
            }
                .collectLatest { state ->
                    LocalShopLevelUpdater(this@ShopLevelRepository).invoke(state)
                }
        }
    }

    private fun startShopLevelSync() {
        scope.launch(Dispatchers.IO) {
            // Suspends until the first profile update that passes NoneCheck, so no storage level
            // is pushed out before then.
            profileStorage.profileUpdates().first { NoneCheck().invoke(it) }
            val shopLevelUpdates = ShopLevelFlow(coinShopStorage.observeStatus())
                .distinctUntilChanged()
            val latestProfile = profileStorage.profileUpdates()
            combine(
                shopLevelUpdates,
                OptionalProfileFlow(latestProfile).distinctUntilChanged(),
            ) { status, profile ->
                NullableLevelSelector().selectLevel(status, profile)
            }
                .filterNotNull()
                .collectLatest {
                    RemoteShopLevelUpdater(this@ShopLevelRepository).invoke(it)
                }
        }
    }

    private suspend fun syncProfileFlag() {
        // Starts at false, so an initial false emission is ignored and only a real change reaches
        // the handler.
        var lastIsLoad = false
        LoadingFlagFlow(personalProfileRepository.profileLoading())
            .distinctUntilChanged()
            .collectLatest {
                val changed = lastIsLoad != it
                if (!changed) return@collectLatest
                lastIsLoad = it
                HighBalanceFlow(HighBalanceFlag(false), this@ShopLevelRepository).invoke(it)
            }
    }

    private suspend fun syncProfileValue() {
        var lastUsdSpend: Double? = null
        SpendProfileFlow(personalProfileRepository.profileLoading())
            .distinctUntilChanged()
            .collectLatest {
                val lastUsd = lastUsdSpend
                val hasLast = lastUsd != null
                val changed = lastUsd != it.avgUsdSpend
                val shouldHandle = !hasLast || changed
                if (!shouldHandle) return@collectLatest
                lastUsdSpend = it.avgUsdSpend
                HighBalanceFixLambda(lastUsdSpend, this@ShopLevelRepository).invoke(it)
            }
    }

    suspend fun applyPurchaseSideEffectsToShopLevel(
        currentStatus: UserShopStatusDomain,
        productDescriptor: CoinPackageDomain,
        isTrialPurchase: Boolean,
    ): UserShopStatusDomain {
        val pkg = productDescriptor
        // Compared with freshly loaded storage rather than currentStatus, so a status written
        // elsewhere in the meantime is not overwritten by an equal value.
        val updatedStatus = applyPurchase(currentStatus, pkg, isTrialPurchase)
        val latestStatus = coinShopStorage.loadStatus()
        // No write and no event when the purchase leaves the stored status unchanged.
        return if (updatedStatus == latestStatus) {
            updatedStatus
        } else {
            val previousLevel = latestStatus.level
            logger.d {
                "applyPurchaseSideEffectsToShopLevel: productId=${pkg.productId}, previousLevel=$previousLevel, newLevel=${updatedStatus.level}"
            }
            // The status is persisted even when the level stays the same or drops; only a rise is
            // reported.
            coinShopStorage.updateStatus(updatedStatus)
            if (updatedStatus.level <= previousLevel) {
                updatedStatus
            } else {
                // A rise from 2 to 3, for example, sends "shop_level_increased_to_3" with both
                // levels.
                recordLevelIncrease(
                    previous = previousLevel,
                    new = updatedStatus.level,
                    source = "purchase",
                    productId = pkg.productId,
                )
                updatedStatus
            }
        }
    }

    private suspend fun recordLevelIncrease(
        previous: Int,
        new: Int,
        source: String,
        productId: String? = null
    ) {
        // Failures are logged and dropped so tracking never fails the purchase flow.
        runCatching {
            val payload = mapOf(
                "previous_shop_level" to previous,
                "new_shop_level" to new,
                "source" to source,
                "session" to (sessionCounterService.observeUpdates().firstOrNull() ?: 0),
            ) + buildMap {
                // The key is left out entirely when there is no product id, as for non-purchase
                // sources.
                productId?.let { put("product_id", it) }
            }
            analyticsManager.sendEvent(
                "shop_level_increased_to_$new",
                payload
            )
        }.onFailure { error ->
            logger.w(error) {
                "Failed to track shop level increase (previous=$previous, new=$new, source=$source, productId=$productId)"
            }
        }
    }

    suspend fun recordInitialLevel(initial: Int) {
        // Same rule as a level increase: a tracking failure is only logged.
        runCatching {
            val payload = mapOf(
                "initial_shop_level" to initial,
                "session" to (sessionCounterService.observeUpdates().firstOrNull() ?: 0),
            )
            analyticsManager.sendEvent(
                "shop_level_initial",
                payload
            )
        }.onFailure { error ->
            logger.w(error) {
                "Failed to track initial shop level (initial=$initial)"
            }
        }
    }
}
