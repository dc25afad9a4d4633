package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * The rate-us bookkeeping the main screen, the tabs and onboarding talk to: launch count, the
 * coin-shop-to-home transition and the per-trigger prompt. [RateUsService] implements it.
 */
interface CallSessionStore {
    val state: StateFlow<RateUsLocalData>

    suspend fun canShow(trigger: RateUsTrigger): Boolean

    suspend fun tryShow(trigger: RateUsTrigger): RateUsResult

    suspend fun checkPendingTriggers()

    suspend fun markCoinShopVisited()

    suspend fun incrementLaunchCount()

    suspend fun markAsReviewed()

    suspend fun markDismissed()

    suspend fun checkCoinShopTransition()
}
