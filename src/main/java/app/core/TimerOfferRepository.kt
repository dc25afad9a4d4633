/*
 * Manages a time-limited coin offer whose end time lives in TimerOfferStorage and is exposed
 * through offerFlow. When a loaded profile with the BuyCoins permission arrives for a new user id,
 * the repository saves a fresh offer if the stored one is missing or past its end. A separate
 * collector waits until the stored end time and then clears it. markAsBought clears the offer
 * early, and every distinct state change is logged.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.TimerOfferState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class TimerOfferRepository internal constructor(
    private val timerOfferStorage: TimerOfferStorage,
    private val personalProfileRepository: PersonalProfileRepository,
    private val applicationCoroutineScopeHolder: CoroutineScope,
) : CoroutineLauncher {
    /**
     * Evaluated once at construction: 2 minutes when FeatureFlags.isEnabled() returns true,
     * otherwise 45 minutes.
     */
    private val offerDuration =
        if (FeatureFlags.isEnabled()) 2.minutes else 45.minutes
    private val logger = TaggedLogger.DEFAULT.withTag("TimerOfferRepository")

    private val boughtFlow = MutableStateFlow(false)

    val offerFlow = timerOfferStorage.stateFlow

    /**
     * All three collectors run in the application scope and keep running for as long as it lives.
     */
    init {
        startStateLogging()
        startOfferCreation()
        startExpiryObserver()
    }

    fun startExpiryObserver() {
        applicationCoroutineScopeHolder.launch {
            offerFlow
                .filterNotNull()
                .collectLatest { state ->
                    val expiresIn = Instant.fromEpochMilliseconds(state.endTimeMillis) - Clock.System.now()
                    // An end time already in the past gives a negative duration, and delay returns
                    // at once, so the offer is cleared immediately. collectLatest cancels a
                    // pending wait when a new state arrives.
                    delay(expiresIn.inWholeMilliseconds)

                    logger.d { "Clear expired time offer (expires at ${state.endTimeMillis})" }
                    timerOfferStorage.clearState()
                }
        }
    }

    fun startOfferCreation() {
        applicationCoroutineScopeHolder.launch {
            personalProfileRepository.profileLoading
                .map { it.getOrNull() }
                .filterNotNull()
                // Offers are only created for users allowed to buy coins
                .filter { AccountRole.hasPermission(it.role, Permission.BuyCoins) }
                // Restart only when the user changes
                .distinctUntilChangedBy { it.id }
                .collectLatest {
                    // Reads the current stored offer once rather than observing it.
                    val state = offerFlow.first()
                    val now = Clock.System.now()

                    val isExpired = if (state == null) {
                        true
                    } else {
                        // The comparison is strict, so an offer ending exactly now still counts as
                        // active.
                        Instant.fromEpochMilliseconds(state.endTimeMillis) < now
                    }

                    if (isExpired) {
                        // Example: now at 1,000,000 ms with a 45-minute duration gives expireAt =
                        // 1,000,000 + 2,700,000 = 3,700,000.
                        val expireAt = (now + offerDuration).toEpochMilliseconds()
                        logger.d { "Create time offer (expire at $expireAt)" }

                        timerOfferStorage.saveState(TimerOfferState(expireAt))
                    }
                }
        }
    }

    fun startStateLogging() {
        applicationCoroutineScopeHolder.launch {
            offerFlow
                .distinctUntilChanged()
                .collectLatest { state ->
                    logger.d { "state: ready, endTime=${state?.endTimeMillis}, bought=${boughtFlow.value}" }
                }
        }
    }

    fun markAsBought() {
        applicationCoroutineScopeHolder.launch {
            logger.w { "mark as bought, remove time offer." }
            // Inside this class, the flag is read only by the state logger.
            boughtFlow.update { true }
            timerOfferStorage.clearState()
        }
    }
}
