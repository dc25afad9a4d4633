package app.core

import ai.lola.app.feature.coinshop.data.impl.daily_push.SpecialOfferDailyPushState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Schedules the special-offer push notification after a session stop event.
 *
 * Behaviour:
 *  - Only fires when the profile's role has [Permission2.BuyCoins].
 *  - Fires at most once per day: the stored push date must differ from
 *    today's date before sending.
 *  - No active offer = no push.
 *
 * Collection of stop events starts as soon as the instance is created.
 */
class SpecialOfferDailyPushManager(
    private val applicationCoroutineScopeHolder: CoroutineScope,
    private val onStopEventService: EventFlowHolder,
    private val specialOfferDailyPushStorage: SpecialOfferDailyPushStorage,
    private val getCoinsOfferRepository: GetCoinsOfferRepository,
    private val specialOfferNotificationScheduler: NotificationScheduler,
    private val personalProfileRepository: PersonalProfileRepository,
    private val timeProvider: DateProvider,
) {
    private val logger = TaggedLogger.DEFAULT.withTag(tag = "SpecialOfferDailyPushManager")

    init {
        observeStopEvents()
    }
    var started = false
    /**
     * collectLatest cancels a running sendIfEligible when a new stop event arrives, even inside
     * its 500 ms delay, so a burst of stop events leads to one evaluation.
     */
    fun observeStopEvents() {
        // Keeps repeated calls from launching a second collector.
        if (started) return
        started = true
        applicationCoroutineScopeHolder.launch {
            onStopEventService.event.collectLatest {
                sendIfEligible()
            }
        }
    }

    /**
     * Evaluates all business rules and schedules the push if eligible.
     *
     * Safe to call on every session-end event — it self-limits to one send
     * per day.
     */
    suspend fun sendIfEligible() {
        // Short pause before evaluating eligibility.
        delay(500L)

        val today = timeProvider.todayDateString()
        // A missing or failed stored state counts as a fresh default state.
        val state = specialOfferDailyPushStorage.state.value.getOrNull()
            ?: SpecialOfferDailyPushState()

        val discount = getCoinsOfferRepository.logout()
        val alreadySentToday = state.sessionEndPushDate == today
        val hasActiveOffer = discount != null
        val role = personalProfileRepository.profileLoading.value.getOrNull()?.role
        val isPremiumOrPlus = role != null && AccountRole.AccessChecks.hasPermission(role, Permission.BuyCoins)

        // All three checks must pass. Nothing is saved on an early return, so a skipped event does
        // not use up the day.
        if (alreadySentToday || !hasActiveOffer || !isPremiumOrPlus) return

        logger.d { "SpecialOfferDailyPush: firing (first session today + active offer), today=$today" }

        // requireNotNull cannot throw here because hasActiveOffer already checked discount.
        specialOfferNotificationScheduler.scheduleNotification(
            body = CoinDiscounts.discountLabel(domain = requireNotNull(discount)),
            delaySeconds = 5L,
            workName = "special_offer_push"
        )

        // Update the last-push date so we don't fire again today.
        specialOfferDailyPushStorage.saveState(state.copy(sessionEndPushDate = today))
    }

}
