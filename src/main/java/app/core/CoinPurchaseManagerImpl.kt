/*
 * Turns store purchases into server-confirmed coin credits and keeps the shown balance in step. A
 * finished purchase is written to pendingStorage first, and then retryPendingPurchases sends every
 * pending entry of one RevenueCat user to shopApi one at a time. Entries the server accepts, or
 * rejects with a 4xx code, are removed, and all others stay for the next run. Runs start after a
 * purchase, on each new logged-in user id and from syncPendingPurchases, and one mutex lets only
 * one run walk the list at a time. Any confirmation clears the balance in coinBalanceStore and
 * reloads it from the profile.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.PendingPurchaseConfirmation
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The store side of coin purchases through RevenueCat: store products and prices, buying a pack,
 * the server confirmation of each purchase (kept in [PendingPurchaseStore] until confirmed, retried
 * whenever RevenueCat is bound to a user) and the coin balance, read from the profile.
 */
class CoinPurchaseManagerImpl(
    private val revenueCatService: RevenueCatService,
    private val personalProfileRepository: PersonalProfileRepository,
    private val shopApi: ShopApi,
    private val subscriptionGateway: PlatformService2,
    private val analytics: CoinShopAnalytics,
    private val purchaseAnalyticsManager: PurchaseAnalyticsManager,
    private val pendingStorage: PendingPurchaseStore,
    private val coinBalanceStore: CoinBalanceStore,
    private val identityGate: IdentityGate,
    coroutineScope: CoroutineScope,
) : CoinPurchaseManager {

    private val logger = Logger.withTag(TAG)

    /**
     * Store products by id, merged across queries. A later query adds or overwrites entries, and
     * none are ever removed.
     */
    private val products = MutableStateFlow<Map<String, StoreProduct2>>(emptyMap())

    /**
     * Localized price strings by id, filled in the same success branch as products so both maps
     * list the same ids.
     */
    private val prices = MutableStateFlow<Map<String, String>>(emptyMap())

    override val priceStrings: StateFlow<Map<String, String>> = prices.asStateFlow()

    /** Products are queried again after each verified RevenueCat login. */
    override val refreshTriggers: Flow<Unit> = revenueCatService.events

    /**
     * Held for the whole retry, so concurrent triggers queue up and never send the same pending
     * entry in parallel.
     */
    private val pendingRetryMutex = Mutex()

    init {
        // RevenueCat の bind で appUserId が確定するたびに、保留中の購入を再試行する
        coroutineScope.launch {
            // distinctUntilChanged ignores repeated logged-in states for the same id, and
            // collectLatest cancels a retry still running for an older id when a new id arrives.
            revenueCatService.state
                .filterIsInstance<RevenueCatService.LoggedInState>()
                .map { it.userId }
                .distinctUntilChanged()
                .collectLatest { appUserId ->
                    identityGate.awaitReady("CoinPurchaseManager.identityState")
                    val summary = retryPendingPurchases(appUserId, "identity_bound")
                    // failedCount also counts entries dropped for a 4xx code, so a warning here
                    // does not mean entries are still pending.
                    if (summary.failedCount > 0) {
                        logger.w {
                            "Pending purchase retry finished with failures after RevenueCat bind. confirmed=${summary.confirmedCount}, failed=${summary.failedCount}"
                        }
                    }
                }
        }
    }

    override suspend fun queryProducts(productIds: List<String>) {
        revenueCatService.getProductsByIds(productIds)
            .onSuccess { found ->
                products.update { current -> current + found.associateBy { it.id } }
                prices.update { current -> current + found.associate { it.id to it.priceString } }
            }
            .onFailure { logger.w(it) { "Store products query failed for $productIds" } }
    }

    /**
     * Null until queryProducts has found this product.
     */
    override fun currencyCode(productId: String): String? = products.value[productId]?.currencyCode

    override fun storePrice(productId: String): Double? = products.value[productId]?.price

    /**
     * Buys one coin pack. A finished store purchase is stored as pending first, then confirmed with
     * the server (`shop/purchase`); coins come only from that confirmation.
     */
    suspend fun purchase(productId: String, level: Int, source: String): Result<PurchaseResult> {
        // Refused before any analytics or store call, so nothing is tracked or stored.
        if (!subscriptionGateway.isSafeToPurchase()) {
            return Result.failure(IllegalStateException("purchase_not_safe"))
        }
        analytics.trackPurchaseStarted(productId, level)
        val result = revenueCatService.purchaseProduct2(productId)
        // Any result other than Success is returned unchanged, and nothing is stored as pending.
        val success = result.getOrNull() as? PurchaseResult.Success ?: return result
        val transaction = success.storeTransaction
        // profileId comes from the customer info, and retryPendingPurchases only picks entries
        // whose profileId equals the id it is given.
        val confirmation = PendingPurchaseConfirmation(
            profileId = success.customerInfo.userId,
            productId = transaction.productId,
            transactionId = transaction.transactionIdentifier,
            originalTransactionId = transaction.transactionIdentifier,
            receiptData = transaction.purchaseToken,
            platform = subscriptionGateway.getStoreName(),
            createdAtMillis = System.currentTimeMillis(),
        )
        // Stored before the server call, so a failed confirmation leaves the entry for a later
        // retry.
        pendingStorage.upsert(confirmation)
        val price = storePrice(productId)
        val currency = currencyCode(productId)
        analytics.trackPurchaseSuccess(productId, price, currency, level, transaction.transactionIdentifier, source)
        // A product not yet queried is reported with value 0.0 and an empty currency.
        purchaseAnalyticsManager.trackPurchase(
            productId = productId,
            transactionId = transaction.transactionIdentifier,
            value = price ?: 0.0,
            currency = currency.orEmpty(),
            level = level,
            source = source,
            platform = confirmation.platform,
        )
        // The retry summary is ignored, so the caller gets the store result even when server
        // confirmation failed.
        retryPendingPurchases(confirmation.profileId, "purchase")
        return result
    }

    fun setCoinBalance(balance: Int?) {
        coinBalanceStore.setCoinBalance(balance)
    }

    fun setRefreshingCoins(isRefreshing: Boolean) {
        coinBalanceStore.setRefreshingCoins(isRefreshing)
    }

    suspend fun refreshCoinBalance(): Result<Int?> {
        // The refreshing flag is set before the call, and the also block clears it on both
        // outcomes.
        setRefreshingCoins(true)
        return personalProfileRepository.refreshProfile().fold(
            ifLeft = { Result.failure(IllegalStateException(it.toString())) },
            ifRight = { Result.success(it.balance.value) },
        )
            .onSuccess { coinValue ->
                setCoinBalance(coinValue)
            }
            .onFailure {
                // A failed refresh clears the balance instead of keeping the last value.
                setCoinBalance(null)
            }
            .also {
                setRefreshingCoins(false)
            }
    }

    /** Retries the stored pending purchases of the RevenueCat user bound now, if one is. */
    suspend fun syncPendingPurchases() {
        // With no logged-in RevenueCat user there is no id to filter by, so nothing is retried.
        val bound = revenueCatService.state.value as? RevenueCatService.LoggedInState ?: return
        retryPendingPurchases(bound.userId, "sync")
    }

    private suspend fun retryPendingPurchases(
        appUserId: String,
        trigger: String,
    ): PendingRetrySummary = pendingRetryMutex.withLock {
        // Entries of other users stay stored and are picked up only when that user is bound.
        val storedPending = pendingStorage.firstConfirmations().filter { it.profileId == appUserId }
        if (storedPending.isEmpty()) {
            return@withLock PendingRetrySummary(
                confirmedCount = 0,
                failedCount = 0,
                lastErrorMessage = null
            )
        }

        logger.i(tag = TAG) {
            "Retrying ${storedPending.size} pending purchase(s) (trigger=$trigger)"
        }

        var confirmedCount = 0
        var lastErrorMessage: String? = null

        for (pending in storedPending) {
            val request = ShopPurchaseRequest(
                productId = pending.productId,
                transactionId = pending.transactionId,
                originalTransactionId = pending.originalTransactionId,
                receiptData = pending.receiptData,
                signedTransaction = pending.signedTransaction,
                platform = pending.platform,
            )
            // One request per entry, so each entry is removed or kept on its own response.
            when (val response = shopApi.notifyPurchases(listOf(request))) {
                is ApiResult.Success -> {
                    logger.i(tag = TAG) {
                        "Pending purchase confirmed: ${pending.transactionId} (trigger=$trigger)"
                    }
                    // Removed by transactionId before analytics, so a retry started after this
                    // point will not resend it.
                    pendingStorage.removeConfirmations(listOf(pending.transactionId))
                    confirmedCount++
                    analytics.trackPurchaseBackendConfirmed(
                        pending.productId, storePrice(pending.productId), currencyCode(pending.productId),
                        0, pending.transactionId, trigger,
                    )
                }
                // 恒久的な失敗は再試行しても回復しないため、保留リストから外す
                is ApiResult.Outcome.Value -> if (response.code in 400..499) {
                    // For example, 404 drops the entry here, while 500 keeps it stored.
                    logger.w(tag = TAG) {
                        "Dropping pending purchase due to permanent failure ${response.code}: ${pending.transactionId} (trigger=$trigger)"
                    }
                    pendingStorage.removeConfirmations(listOf(pending.transactionId))
                } else {
                    // Only the last error is kept, so earlier messages in the same run are
                    // overwritten.
                    lastErrorMessage = "Verification failed (${response.code})"
                }
                is ApiResult.Outcome.Failure -> {
                    lastErrorMessage = response.message ?: "Verification failed"
                }
            }
        }
        // The balance is reloaded once per run, however many entries were confirmed.
        if (confirmedCount > 0) {
            PurchaseUiNotifier.notifyBalanceRefresh()
            setCoinBalance(null)
            refreshCoinBalance()
        }

        // For example, three entries with one success, one 404 and one 500 give confirmed 1 and
        // failed 2, and only the 500 entry stays stored.
        PendingRetrySummary(
            confirmedCount = confirmedCount,
            failedCount = storedPending.size - confirmedCount,
            lastErrorMessage = lastErrorMessage
        )
    }

    data class PendingRetrySummary(
        val confirmedCount: Int,
        val failedCount: Int,
        val lastErrorMessage: String?
    )

    private companion object {
        private const val TAG = "CoinPurchaseManager"
    }
}
