package app.core

import co.touchlab.kermit.Logger
import java.lang.System.currentTimeMillis
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Rate Us Service
 * Handles rate us trigger logic, cooldown tracking, and event recording.
 */
class RateUsService(
    private val rateUsDataStore: RateUsDataStore,
    private val rateUsManager: RateUsController,
    applicationCoroutineScopeHolder: CoroutineScope
) : CallSessionStore {

    private val logger = Logger.withTag("RateUsService")

    // Each service has its own lifecycle scope
    private val scope = CoroutineScope(applicationCoroutineScopeHolder.coroutineContext + Dispatchers.IO + SupervisorJob())

    // Provide user data flow that emits only non-null values for easier consumption
    private val dataFlow: Flow<RateUsLocalData> = rateUsDataStore.observeData().onEach { userData ->
        if (userData == null) {
            logger.d { "No rate us data found. Initializing with default values." }
            // The store holds nothing yet, so defaults are saved once. Until that save is read
            // back, filterNotNull drops the null and state keeps its initial defaults.
            scope.launch {
                rateUsDataStore.saveData(RateUsLocalData())
            }
        } else {
            logger.d {
                "Loaded rate us data: launchCount=${userData.launchCount}, " +
                    "hasUserReviewed=${userData.hasUserReviewed}"
            }
        }
    }.filterNotNull()

    // Centralized current state and helper suspending accessors
    override val state: StateFlow<RateUsLocalData> = dataFlow
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = RateUsLocalData()
        )

    companion object {
        val COOLDOWN = 24.hours
    }

    /**
     * This returns a Duration, not a millisecond count. Callers convert it with
     * inWholeMilliseconds.
     */
    val cooldownMillis: Duration
        get() = COOLDOWN

    /**
     * Check if a rate us prompt can be shown for the given trigger.
     * Checks whether the user has reviewed and the cooldown period.
     */
    override suspend fun canShow(trigger: RateUsTrigger): Boolean {
        // This is a snapshot of state. Before the first load arrives it equals RateUsLocalData()
        // defaults.
        val currentData = state.value
        val now = currentTimeMillis()

        // If the user has reviewed, do not show.
        if (currentData.hasUserReviewed) {
            return false
        }

        // Check if we're still within the cooldown period since the last attempt.
        val cooldownEnd = cooldownMillis
        val lastAttempt = currentData.lastAttemptTimeMillis

        if (lastAttempt != null) {
            // Example: 23 hours since the last attempt is 82,800,000 ms, under 86,400,000, so it
            // is blocked. Exactly 24 hours is allowed because the test is strict. A negative gap
            // from the clock moving back also blocks.
            val timeSinceLastAttempt = now - lastAttempt
            if (timeSinceLastAttempt < cooldownEnd.inWholeMilliseconds) {
                return false
            }
        }

        return true
    }

    /**
     * Try to show the rate us prompt for the given trigger.
     * Records the event and marks as reviewed when user completes the flow.
     */
    override suspend fun tryShow(trigger: RateUsTrigger): RateUsResult {
        logger.d { "Attempting to show rate us for trigger: $trigger" }
        val currentData = state.value
        val now = currentTimeMillis()

        // The callbacks launch into scope because they are not suspend functions. Persisting the
        // review runs after they return.
        fun onRateClicked() {
            logger.d { "User clicked rate - marking as reviewed" }
            scope.launch { markAsReviewed() }
        }

        fun onRateDismissed() {
            logger.d { "User dismissed rate us" }
            scope.launch { markDismissed() }
        }

        // Check if user has already reviewed
        if (currentData.hasUserReviewed) {
            logger.d { "User has already reviewed - blocking" }
            // A blocked attempt still goes through recordEvent with the current time, as do
            // cooldown blocks and shows.
            return recordEvent(trigger, RateUsResult.BLOCKED_ALREADY_REVIEWED, now)
        }

        // Check cooldown period since last attempt
        val cooldownMillis = cooldownMillis
        val lastAttempt = currentData.lastAttemptTimeMillis

        // This must match the cooldown test in canShow so that a pass there does not end in
        // BLOCKED_COOLDOWN here.
        if (lastAttempt != null) {
            val timeSinceLastAttempt = now - lastAttempt
            if (timeSinceLastAttempt < cooldownMillis.inWholeMilliseconds) {
                logger.d {
                    "Cooldown active for ${trigger.name}. " +
                        "Time since last attempt: ${timeSinceLastAttempt}ms, " +
                        "required: ${cooldownMillis.inWholeMilliseconds}ms"
                }
                return recordEvent(trigger, RateUsResult.BLOCKED_COOLDOWN, now)
            }
        }

        // All checks passed - show the rate us
        logger.d { "All checks passed - showing rate us" }
        // SHOWN is recorded right after show returns, without waiting for the user's click or
        // dismissal. When nothing could be shown, NOT_SHOWN is recorded and no cooldown starts.
        val shown = rateUsManager.show(trigger, { onRateClicked() }, { onRateDismissed() })
        return recordEvent(trigger, if (shown) RateUsResult.SHOWN else RateUsResult.NOT_SHOWN, now)
    }

    /**
     * Check all pending triggers and attempt to show appropriate rate us prompts.
     * This should be called when the app becomes active.
     */
    override suspend fun checkPendingTriggers() {
        logger.d { "Checking all pending rate us triggers" }
        // This snapshot is taken before checkCoinShopTransition clears wasOnCoinShop. A coin-shop
        // visit therefore also rules out SECOND_ACTIVITY in the same pass.
        val currentState = state.value

        // MAIN_SHOP_COINS check
        checkCoinShopTransition()

        // SECOND_ACTIVITY check
        val userBannedPrompt = currentState.launchCount >= 2
        // Needs at least two launches and no pending coin-shop trigger.
        if (userBannedPrompt && !currentState.wasOnCoinShop) {
            logger.d { "Eligible for SECOND_ACTIVITY trigger (launchCount=${currentState.launchCount}). Checking canShow..." }
            val trigger = RateUsTrigger.SECOND_ACTIVITY
            if (canShow(trigger)) {
                logger.d { "canShow=true for SECOND_ACTIVITY. Attempting to show." }
                tryShow(trigger)
                return  // Only attempt one trigger at a time
            } else {
                logger.d { "canShow=false for SECOND_ACTIVITY. Skipping." }
            }
        }
    }

    /**
     * Mark that the user has been on the coin shop screen.
     * If user navigates to home from coin shop, MAIN_SHOP_COINS trigger will be attempted.
     */
    override suspend fun markCoinShopVisited() {
        val currentData = state.value
        logger.d { "markCoinShopVisited: setting wasOnCoinShop=true (was: ${currentData.wasOnCoinShop})" }
        rateUsDataStore.saveData(
            currentData.copy(wasOnCoinShop = true)
        )
        logger.d { "User visited coin shop - marked for potential trigger" }
    }

    /**
     * Increment app launch count
     */
    override suspend fun incrementLaunchCount() {
        logger.d { "incrementLaunchCount() called" }
        val currentData: RateUsLocalData = state.value
        logger.d { "Current launch count: ${currentData.launchCount}" }
        val newCount = currentData.launchCount + 1
        logger.d { "App launch count incremented to: $newCount" }

        // Persist increment
        rateUsDataStore.saveData(currentData.copy(launchCount = newCount))

        // This only logs. The SECOND_ACTIVITY trigger is evaluated in checkPendingTriggers.
        if (newCount >= 2) {
            logger.d { "Launch count $newCount >= 2: eligible for SECOND_ACTIVITY trigger (handled on Home)" }
        }
    }

    /**
     * Mark that the user has reviewed - blocks all future rate us prompts.
     */
    override suspend fun markAsReviewed() {
        logger.d { "Marking user as reviewed" }
        val currentData: RateUsLocalData = state.value
        rateUsDataStore.saveData(currentData.copy(hasUserReviewed = true))
    }

    /**
     * Mark that the user dismissed - will trigger cooldown period.
     */
    override suspend fun markDismissed() {
        logger.d { "User dismissed rate us - starting cooldown" }
        // Cooldown is automatically handled by timestamp checks
    }

    /**
     * Record a rate us attempt/event and, when shown, update the last attempt timestamp.
     */
    private suspend fun recordEvent(tiggerPoint: RateUsTrigger, result: RateUsResult, timestamp: Long): RateUsResult {
        val currentData = state.value
        val newEvent = RateUsAttempt.createTrigger(
            tiggerPoint,
            result,
            timestamp
        )

        // Each call appends one attempt, whatever the result.
        val trimmedEvents = (currentData.attempts + newEvent)

        val baseData = if (result == RateUsResult.SHOWN) currentData.withTimestamp(timestamp) else currentData
        rateUsDataStore.saveData(
            data = baseData
                .copy(attempts = trimmedEvents)
        )
        return result
    }

    /**
     * Check if user is transitioning from coin shop screen to home screen.
     * If so, attempt to show rate us.
     */
    override suspend fun checkCoinShopTransition() {
        val currentState = state.value
        logger.d { "Checking main shop coins transition. wasOnCoinShop: ${currentState.wasOnCoinShop}" }
        if (currentState.wasOnCoinShop) {
            logger.d { "User navigated to home from coin shop - triggering rate us" }
            // Reset flag
            val updatedState = currentState.copy(wasOnCoinShop = false)
            // The flag is cleared before tryShow, so each coin-shop visit yields one attempt even
            // when that attempt is blocked.
            rateUsDataStore.saveData(updatedState)
            state.first { !it.wasOnCoinShop }

            // Try to show rate us
            tryShow(RateUsTrigger.MAIN_SHOP_COINS)
        } else {
            logger.d { "User was not on coin shop, no rate us trigger needed" }
        }
    }
}
