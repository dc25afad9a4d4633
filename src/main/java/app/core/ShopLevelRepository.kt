/*
 * Holds the stored coin-shop status and a derived current level as eagerly started state flows,
 * and keeps storage, the profile and remote updates in step through background collectors. The
 * status from coinShopStorage feeds shopLevelState, which is combined with levelReady into
 * currentLevel. Construction starts every collector in the given scope, so they run until that
 * scope is cancelled. applyPurchaseSideEffectsToShopLevel writes a purchased status to storage and
 * reports level rises. Analytics calls swallow and log failures but let cancellation through.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import arrow.core.Option
import arrow.core.some
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ShopLevelRepository(
    coroutineScope: CoroutineScope,
    internal val personalProfileRepository: PersonalProfileRepository,
    private val shopApi: RemoteApi,
    internal val shopFlagsRepository: ShopFlagsRepository,
    internal val coinShopStorage: CoinShopStorage,
    internal val appLifecycleService: AppLifecycleService,
    internal val notificationResolver: NotificationResolver,
    private val analyticsManager: EventSender,
    private val sessionCounterService: SessionCounterService,
) {
    /**
     * Every launch and stateIn in this class uses this scope, so cancelling it stops all syncing
     * and freezes the state flows at their last values.
     */
    private val scope: CoroutineScope = coroutineScope

    internal val logger = TaggedLogger.withTag("ShopLevelRepository")

    /**
     * Eagerly starts collecting at construction; until storage emits, readers see a default
     * UserShopStatusDomain.
     */
    val shopLevelState: StateFlow<UserShopStatusDomain> = coinShopStorage
        .observeStatus()
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = UserShopStatusDomain()
        )

    /**
     * combine calls the lambda only after all four sources have emitted once, so this stays false
     * until then. refreshToken runs once, when the eager collection starts at construction.
     */
    private val levelReady = combine(
        ProfileFlagFlow(personalProfileRepository.profileLoading())
            .distinctUntilChanged(),
        FeatureFlagFlow(shopApi.observeUpdates()),
        FeatureTokenFlow(
            flow { emit(shopApi.refreshToken()) }
        ),
        OptionValueFlow(personalProfileRepository.profileLoading())
            .distinctUntilChangedBy { it.avgUsdSpend }
    ) { localFlag, remoteFlag, token, loading ->
        LowBalanceCondition().checkEligibility(localFlag, remoteFlag, token, loading)
    }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Stays at 1 until BalanceLevelFlow first emits; levelReady, being a StateFlow, always has a
     * value to pair with.
     */
    val currentLevel: StateFlow<Option<Int>> = combine(
        BalanceLevelFlow(shopLevelState)
            .distinctUntilChanged(),
        levelReady
    ) { level, ready ->
        ProgressionLevelSelector().coerceLevel(level, ready)
    }.stateIn(scope, SharingStarted.Eagerly, 1.some())

    /** Run by AwaitFlagsThenUpdate once a level-ready session has ended. */
    internal val updateSyncStateUseCase: UpdateSyncStateUseCase
        get() = UpdateSyncStateUseCase(this)

    /**
     * Property initializers run in declaration order before this block, so shopLevelState,
     * levelReady and currentLevel exist before any collector launched here reads them; moving init
     * above them would break that.
     */
    init {
        startLevelReadySync()
        startProfileSync()
        startFlagCombineSync()
        startShopLevelSync()


        // Launched without a dispatcher, so it runs on the scope's own dispatcher, unlike the IO
        // jobs above.
        scope.launch {
            syncProfileFlag()
        }
        scope.launch {
            // catch only covers the flow above it; an exception thrown in LowBalanceToggleLogger
            // is not caught here. collectLatest cancels an unfinished logger call when a new value
            // arrives.
            LowBalanceFlagFlow(shopApi.observeEvents())
                .catch { LowBalanceErrorHandler(this@ShopLevelRepository).invoke(this, it) }
                .distinctUntilChanged().collectLatest { LowBalanceToggleLogger(this@ShopLevelRepository).invoke(it) }
        }
    }


    /** Remote shop level into local storage; LocalShopLevelUpdater only lets a rise through. */
    private fun startProfileSync() {
        // A newer shop level cancels an update that is still running, so only the latest value is
        // certain to be applied.
        scope.launch(Dispatchers.IO) {
            ShopLevelValueFlow(personalProfileRepository.profileState)
                .distinctUntilChanged()
                .collectLatest { LocalShopLevelUpdater(this@ShopLevelRepository).invoke(it) }
        }
    }

    private fun startLevelReadySync() {
        scope.launch(Dispatchers.IO) {
            // collectLatest cancels a previous AwaitFlagsThenUpdate still waiting when
            // TrueOnlyFlow emits again.
            TrueOnlyFlow(levelReady).collectLatest { AwaitFlagsThenUpdate(this@ShopLevelRepository).invoke(it) }
        }
    }

    private fun startFlagCombineSync() {
        scope.launch(Dispatchers.IO) {
            // Re-runs when either the stored level or the profile changes. It writes through the
            // same LocalShopLevelUpdater as startProfileSync, so two jobs can write storage
            // concurrently.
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
            // Suspends until a profile is loaded, so no storage level is pushed out before then.
            personalProfileRepository.profileLoading().first { it.isSome() }
            // Reads storage directly rather than shopLevelState, so the default initial status
            // never reaches the remote updater.
            val shopLevelUpdates = ShopLevelFlow(coinShopStorage.observeStatus())
                .distinctUntilChanged()
            val latestProfile = personalProfileRepository.profileLoading()
            // The profile value is unused and only triggers a new pass; filterNotNull then drops
            // passes where no level is selected.
            combine(
                shopLevelUpdates,
                OptionalProfileFlow(latestProfile).distinctUntilChanged(),
            ) { status, _ ->
                // OptionalProfileFlow only emits for a profile with a role.
                NullableLevelSelector().selectLevel(status, true)
            }
                .filterNotNull()
                .collectLatest {
                    RemoteShopLevelUpdater(this@ShopLevelRepository).invoke(it)
                }
        }
    }

    /** Keeps the legacy hasLowBalance flag of the stored status in step with the balance. */
    private suspend fun syncProfileFlag() {
        // The BooleanRef gives the lambda state that survives from one balance emission to the
        // next within this collection.
        val lowBalanceFix = LowBalanceFixLambda(Ref.BooleanRef(), this)
        OptionValueFlow(personalProfileRepository.profileLoading())
            .map { it.balance.value }
            .distinctUntilChanged()
            .collectLatest { lowBalanceFix(it) }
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

    /**
     * For the enabled low-balance progression group: each fall of the balance from above 120 to
     * 120 or less advances the shop level (LowBalanceTriggerCollector).
     */
    internal suspend fun syncProfileIfDue() {
        // collect, not collectLatest, so each value is fully handled in order. The ObjectRef keeps
        // the collector's state between values.
        HighBalanceFlow(personalProfileRepository.profileLoading())
            .filterNotNull()
            .collect(LowBalanceTriggerCollector(Ref.ObjectRef(), this))
    }

    /**
     * Example: stored level 2 and purchase result level 3 writes the status and sends a 2→3
     * "purchase" event. A result equal to storage skips the write, and a result at or below the
     * stored level is written without an event.
     */
    suspend fun applyPurchaseSideEffectsToShopLevel(
        currentStatus: UserShopStatusDomain,
        productDescriptor: CoinPackageDomain,
        isTrialPurchase: Boolean,
    ): UserShopStatusDomain {
        val pkg = productDescriptor
        val updatedStatus = applyPurchase(currentStatus, pkg, isTrialPurchase)
        // Compares with freshly loaded storage rather than currentStatus, so the write is skipped
        // only when storage already matches.
        val latestStatus = coinShopStorage.loadStatus()
        return if (updatedStatus == latestStatus) {
            updatedStatus
        } else {
            val previousLevel = latestStatus.level
            logger.d {
                "applyPurchaseSideEffectsToShopLevel: productId=${pkg.productId}, previousLevel=$previousLevel, newLevel=${updatedStatus.level}"
            }
            coinShopStorage.updateStatus(updatedStatus)
            if (updatedStatus.level <= previousLevel) {
                updatedStatus
            } else {
                trackLevelChange(
                    fromLevel = previousLevel,
                    toLevel = updatedStatus.level,
                    source = "purchase",
                    productId = pkg.productId,
                )
                updatedStatus
            }
        }
    }

    /**
     * The event name carries the target level, e.g. toLevel 4 gives "shop_level_increased_to_4".
     * Session is the first count emitted, or 0 if the flow completes empty. product_id is added
     * only when non-null.
     */
    internal suspend fun trackLevelChange(
        fromLevel: Int,
        toLevel: Int,
        source: String,
        productId: String? = null
    ) {
        runCatching {
            val payload = mapOf(
                "previous_shop_level" to fromLevel,
                "new_shop_level" to toLevel,
                "source" to source,
                "session" to (sessionCounterService.sessionCountFlow.firstOrNull() ?: 0),
            ) + buildMap {
                productId?.let { put("product_id", it) }
            }
            analyticsManager.sendEvent(
                "shop_level_increased_to_$toLevel",
                payload
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // Cancellation was rethrown above, so runCatching does not swallow coroutine
            // cancellation. Any other failure is only logged, and the caller continues.
            logger.w(error) {
                "Failed to track shop level increase (previous=$fromLevel, new=$toLevel, source=$source, productId=$productId)"
            }
        }
    }

    /**
     * Same error handling as trackLevelChange, with a fixed event name and no product id.
     */
    suspend fun trackInitialLevel(initial: Int) {
        runCatching {
            val payload = mapOf(
                "initial_shop_level" to initial,
                "session" to (sessionCounterService.sessionCountFlow.firstOrNull() ?: 0),
            )
            analyticsManager.sendEvent(
                "shop_level_initial",
                payload
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            logger.w(error) {
                "Failed to track initial shop level (initial=$initial)"
            }
        }
    }
}
