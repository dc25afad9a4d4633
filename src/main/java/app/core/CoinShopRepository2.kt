package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import app.core.CoinsStatus.ConfirmationState.ConfirmationSuccess.RefreshStatus
import arrow.core.getOrElse
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The coin shop the screens use: the full shop's packages from [CoinshopPackagesRepository], the
 * first initialization, a purchase with its server confirmation, restore, and what a confirmed
 * purchase changes in the shop level and the timer offer.
 */
class CoinShopRepository2(
    private val coinPurchaseManager: CoinPurchaseManagerImpl,
    private val viewModelContract: CoinshopPackagesRepository,
    private val shopFlagsRepository: ShopFlagsRepository,
    private val dateProvider: DateProvider,
    private val appConfig: CoinShopInitialization,
    private val personalProfileRepository: PersonalProfileRepository,
    private val shopStatusRepository: ShopStatusRepository,
    private val coinShopPurchaseUpdater: CoinShopPurchaseUpdater,
    private val shopLevelRepository: ShopLevelRepository,
    private val timerOfferRepository: TimerOfferRepository,
    private val sessionCounterService: SessionCounterService,
    private val freeCoinsRepo: FreeCoinsRepository,
    private val remoteApi: RemoteApi,
    private val deviceFraudFlagsStorage: DeviceFraudFlagsStorage,
    private val pendingPurchaseStore: PendingPurchaseStore,
    private val revenueCatService: RevenueCatService,
    coroutineScope: CoroutineScope,
) : CoinShopRepository {
    internal val logger = TaggedLogger.withTag("CoinShopRepository")

    /** Empty until the shop configuration, flags and level have loaded. */
    override val coinPackages: StateFlow<List<CoinPackageDomain>> = viewModelContract.observeState()
        .map { packages -> packages.getOrElse { emptyList() } }
        .stateIn(coroutineScope, SharingStarted.Eagerly, emptyList())

    /** The timer offer's end (epoch millis), 0 while there is none; the mini shop counts down to it. */
    private val specialOfferEnd: StateFlow<Long> = timerOfferRepository.offerFlow
        .map { it?.endTimeMillis ?: 0L }
        .stateIn(coroutineScope, SharingStarted.Eagerly, 0L)

    override fun observeSpecialOfferTimeRemaining(): StateFlow<Long> = specialOfferEnd

    /** How far the shop's first load (initialize) has come. */
    internal val offerState = ShopLoadState()

    // The shop's first load starts with the repository, so the mini shop has its packages too.
    init {
        coroutineScope.launch { InitializeAndSyncLambda(this@CoinShopRepository2)() }
    }

    /** The package lists of both shops, which a bought special offer leaves. */
    internal val shopState: CoinshopPackagesRepository get() = viewModelContract

    /** The discount last shown for each special offer, by product id. */
    private val savePercents = MutableStateFlow<Map<String, Int?>>(emptyMap())

    override fun updateSavePercent(productId: String, savePercent: Int?) {
        savePercents.update { it + (productId to savePercent) }
    }

    /**
     * Loads the shop flags and asks for the store products again, then waits for the package
     * list. True once it is there; only then is the shop marked initialized.
     */
    override suspend fun initialize(): Boolean {
        runCatching { shopFlagsRepository.fetchFlags() }
            .onFailure { if (it is CancellationException) throw it }
            .onFailure { logger.w(it) { "initialize: shop flags not loaded" } }
        viewModelContract.refreshProducts()
        val loaded = withTimeoutOrNull(INIT_TIMEOUT) {
            viewModelContract.observeState().first { it.isSome() }
        } != null
        if (loaded) appConfig.markInitialized()
        logger.d { "initialize: loaded=$loaded" }
        return loaded
    }

    override suspend fun refreshPackages() {
        shopFlagsRepository.fetchFlags()
        viewModelContract.refreshProducts()
        freeCoinsRepo.refreshQuests()
    }

    /** Confirms with the backend the purchases still pending for the signed-in store user. */
    override suspend fun syncPurchases() {
        coinPurchaseManager.syncPendingPurchases()
    }

    /** A shop session starts with the store products queried again. */
    override fun startSession() {
        viewModelContract.refreshProducts()
    }

    /**
     * Buys [productId]. The package is marked as buying while the store and the server work. Coins
     * come only from the server's confirmation: a purchase whose receipt is still pending ends as
     * ConfirmationFailed.
     */
    override fun startPurchase(productId: String, source: String): Flow<CoinsStatus> = flow {
        // A free package is the daily quest: it is claimed on the backend, not bought in the store.
        if (coinPackages.value.find { it.productId == productId }?.type == PackageType.free) {
            emitAll(freeCoinsRepo.claimQuest(productId))
            return@flow
        }
        emit(CoinsStatus.CoinsResult.CoinsStarted)
        logger.d { "startPurchase: $productId in session ${sessionCounterService.sessionCountFlow.firstOrNull() ?: 0}" }
        viewModelContract.markBuyingInProgress(productId)
        try {
            val level = shopLevelRepository.currentLevel.value.getOrNull() ?: 1
            val result = coinPurchaseManager.purchase(productId, level, source)
            val outcome = result.getOrElse { error ->
                if (error is CancellationException) throw error
                logger.w(error) { "startPurchase: $productId failed" }
                emit(CoinsStatus.CoinsResult.CoinsError(error.message ?: "Purchase failed"))
                return@flow
            }
            when (outcome) {
                PurchaseResult.UserCancelled -> emit(CoinsStatus.CoinsResult.CoinsCancelled)
                is PurchaseResult.Error -> emit(CoinsStatus.CoinsResult.CoinsError(outcome.errorMessage))
                is PurchaseResult.Success -> {
                    val started = CoinsStatus.ConfirmationState.ConfirmationStarted
                    emit(CoinsStatus.CoinsResult.CoinsSuccess(started))
                    val transactionId = outcome.storeTransaction.transactionIdentifier
                    val pending = pendingPurchaseStore.firstConfirmations().any { it.transactionId == transactionId }
                    if (pending) {
                        emit(
                            CoinsStatus.CoinsResult.CoinsSuccess(
                                CoinsStatus.ConfirmationState.ConfirmationFailed("The purchase is waiting for confirmation"),
                            )
                        )
                    } else {
                        emit(
                            CoinsStatus.CoinsResult.CoinsSuccess(
                                CoinsStatus.ConfirmationState.ConfirmationSuccess(RefreshStatus.RefreshStarted),
                            )
                        )
                        applySideEffects(productId)
                        emit(
                            CoinsStatus.CoinsResult.CoinsSuccess(
                                CoinsStatus.ConfirmationState.ConfirmationSuccess(RefreshStatus.RefreshFinished),
                            )
                        )
                    }
                }
            }
        } finally {
            viewModelContract.clearBuyingInProgress(productId)
        }
    }

    override suspend fun restorePurchases(): RestoreResult =
        revenueCatService.restorePurchases2().fold(
            onSuccess = {
                viewModelContract.refreshProducts()
                RestoreResult.Restored
            },
            onFailure = { error ->
                if (error is CancellationException) throw error
                if (error is IOException) RestoreResult.NetworkError
                else RestoreResult.Failed(error.message ?: "Restore failed")
            },
        )

    /** A confirmed purchase may raise the shop level; a bought timer offer ends. */
    private suspend fun applySideEffects(productId: String) {
        val pkg = findPackage(productId) ?: run {
            logger.w { "applySideEffects: no package $productId in the shop" }
            return
        }
        applySideEffects(pkg)
    }

    internal suspend fun applySideEffects(pkg: CoinPackageDomain) {
        runCatching {
            val loaded = shopStatusRepository.loadStatus() as UserShopStatusDomain
            val startedTrial = pkg.coins == 300 && loaded.hasLowBalance
            // The first-offer, super-deal and same-day flags of the purchase, then its level.
            val status = coinShopPurchaseUpdater.applyPurchase(loaded, pkg, dateProvider.todayDateString(), startedTrial)
            shopLevelRepository.applyPurchaseSideEffectsToShopLevel(status, pkg, startedTrial)
        }.onFailure { if (it is CancellationException) throw it }
            .onFailure { logger.w(it) { "applySideEffects: shop level not updated for ${pkg.productId}" } }
        if (pkg.type == PackageType.timerOffer) timerOfferRepository.markAsBought()
    }

    internal fun findPackage(productId: String): CoinPackageDomain? =
        coinPackages.value.find { it.productId == productId }

    /** The store's price text of [productId]; empty while that package is not loaded. */
    override fun localizedPrice(productId: String): String = findPackage(productId)?.localizedPrice ?: ""

    /** Transactions whose side effects this process has applied. */
    private val processedTransactions = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    /**
     * Records [transactionId] as processed in this process. True the first time; false when it
     * already was, so a confirmation seen twice changes the shop only once.
     */
    internal fun isAlreadyProcessed(transactionId: String): Boolean = processedTransactions.add(transactionId)

    private companion object {
        val INIT_TIMEOUT = 15.seconds
    }
}
