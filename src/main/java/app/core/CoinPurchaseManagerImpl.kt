package app.core

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the pending-purchase retry logic and the cached coin balance, which it writes only through
 * coinBalanceStore.
 */
class CoinPurchaseManagerImpl(
    private val backendService: BackendService,
    private val coinBalanceStore: CoinBalanceStore,
    private val identityGate: IdentityGate,
    private val logger: Logger,
    purchaseEvents: Flow<Any?>,
    scope: CoroutineScope,
    private val pendingPurchaseStorage: PendingPurchaseStorage = PendingPurchaseStorage,
) {

    /**
     * Serializes retry passes so two passes never walk and mutate the same user's stored list at
     * once.
     */
    private val pendingRetryMutex = Mutex()

    init {
        // RevenueCat の bind で appUserId が確定するたびに、保留中の購入を再試行する
        scope.launch {
            purchaseEvents
                .filterIsInstance<PurchaseEvent.UpdatedCustomerInfoEvent>()
                .map { it.appUserId }
                .collectLatest { appUserId ->
                    identityGate.awaitReady("CoinPurchaseManager.identityState")
                    val summary = retryPendingPurchases(appUserId, "identity_bound")
                    if (summary.failedCount > 0) {
                        logger.w {
                            "Pending purchase retry finished with failures after RevenueCat bind. confirmed=${summary.confirmedCount}, failed=${summary.failedCount}"
                        }
                    }
                }
        }
    }

    fun setCoinBalance(balance: Int?) {
        coinBalanceStore.setCoinBalance(balance)
    }

    fun setRefreshingCoins(isRefreshing: Boolean) {
        coinBalanceStore.setRefreshingCoins(isRefreshing)
    }

    suspend fun refreshCoinBalance(): Result<Int?> {
        setRefreshingCoins(true)
        return backendService.fetchCoinBalance()
            .onSuccess { coinValue ->
                setCoinBalance(coinValue)
            }
            .onFailure {
                // On failure the balance becomes null (unknown) rather than keeping a stale value.
                setCoinBalance(null)
            }
            .also {
                // Runs after both outcomes, so the refreshing flag is cleared either way.
                setRefreshingCoins(false)
            }
    }

    private suspend fun retryPendingPurchases(
        appUserId: String,
        trigger: String,
    ): PendingRetrySummary = pendingRetryMutex.withLock {
        // The list is read once. Each removal goes through mutate against the current stored list,
        // not this snapshot.
        val storedPending = pendingPurchaseStorage.retrieve(appUserId)
        if (storedPending.purchaseIds.isEmpty()) {
            return@withLock PendingRetrySummary(
                confirmedCount = 0,
                failedCount = 0,
                lastErrorMessage = null
            )
        }

        logger.i(tag = TAG) {
            "Retrying ${storedPending.purchaseIds.size} pending purchase(s) (trigger=$trigger)"
        }

        // A set counts each id once. Ids still count as confirmed when the storage update fails,
        // so they may be verified again on a later pass.
        var confirmedPurchaseIdsSnapshot: Set<String> = emptySet()
        var lastErrorMessage: String? = null
        val totalRemaining = storedPending.purchaseIds.size

        for (purchaseId in storedPending.purchaseIds) {
            backendService.verifyPurchase(purchaseId, appUserId)
                .fold(
                    onSuccess = { awardedCoins ->
                        logger.i(tag = TAG) {
                            "Pending purchase confirmed: $purchaseId (awarded=$awardedCoins, trigger=$trigger)"
                        }
                        pendingPurchaseStorage.mutate(appUserId) { current ->
                            Result.success(
                                PurchaseResult(
                                    pendingIds = current.purchaseIds - purchaseId,
                                    value = awardedCoins
                                )
                            )
                        }.fold(
                            onSuccess = { purchaseResult ->
                                val remaining = purchaseResult.pendingIds
                                confirmedPurchaseIdsSnapshot = confirmedPurchaseIdsSnapshot + purchaseId
                                if (awardedCoins == 0) {
                                    logger.w(tag = TAG) {
                                        "Pending purchase verified with 0 coins awarded: $purchaseId"
                                    }
                                }
                                if (remaining.isEmpty()) {
                                    PurchaseUiNotifier.notifyBalanceRefresh()
                                    // Clears the balance first, so it reads as unknown until the
                                    // fetch returns.
                                    setCoinBalance(null)
                                    refreshCoinBalance()
                                }
                            },
                            onFailure = { storageError ->
                                logger.w(tag = TAG) {
                                    "Pending purchase storage update failed after confirm $purchaseId: ${storageError.message}"
                                }
                                confirmedPurchaseIdsSnapshot = confirmedPurchaseIdsSnapshot + purchaseId
                            }
                        )
                    },
                    onFailure = { error ->
                        logger.w(tag = TAG) {
                            "Pending purchase confirm failed for $purchaseId: ${error.message} (trigger=$trigger)"
                        }
                        // 恒久的な失敗は再試行しても回復しないため、保留リストから外す
                        val isPermanentFailure = (error is VerificationPermanentFailure)
                        if (isPermanentFailure) {
                            // Permanent failures are removed from storage. Transient ones stay for
                            // the next trigger.
                            val code = error.statusCode
                            logger.w(tag = TAG) {
                                "Dropping pending purchase due to permanent failure $code: $purchaseId (trigger=$trigger)"
                            }
                            pendingPurchaseStorage.mutate(appUserId) { current ->
                                Result.success(current.purchaseIds - purchaseId)
                            }.onFailure { storageError ->
                                logger.w(tag = TAG) {
                                    "Pending purchase storage drop failed for $purchaseId: ${storageError.message}"
                                }
                            }
                        } else {
                            // Only transient failures are recorded here, and the last one wins.
                            lastErrorMessage = error.message ?: "Verification failed"
                        }
                    }
                )
        }

        // Failed counts both dropped and transient ids. For example, 3 pending with 1 confirmed, 1
        // permanent and 1 transient gives confirmed=1, failed=2.
        PendingRetrySummary(
            confirmedCount = confirmedPurchaseIdsSnapshot.size,
            failedCount = totalRemaining - confirmedPurchaseIdsSnapshot.size,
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
