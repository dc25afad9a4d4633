/*
 * Drives the screen shown after a call, where the user rates the call and may send a gift or pick
 * a coin amount. All screen data lives in one state flow. The init block starts three collectors
 * that fill it in: the gift list, the user's coin balance and call events. onEvent turns taps into
 * state changes or one-shot effects on eventChannel. On submit, sendGift does one of three things:
 * it closes the screen, opens the coin shop, or sends the selected gift with a timeout and closes
 * once a result arrives.
 */
package app.core

import ai.lola.app.feature.rate_conversation.navigation.RateConversationArgs
import kotlin.time.Duration.Companion.seconds
import org.jetbrains.compose.resources.getString
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

class RateConversationViewModel(
    private val args: RateConversationArgs,
    private val giftsRepository: GiftsRepository,
    private val personalProfileRepository: PersonalProfileRepository,
    private val notificationManager: MessageDisplay,
    private val callManager: CallService,
) : BaseViewModel() {

    /**
     * Only the user card comes from args. Coins, gifts and selection start empty or zero until the
     * collectors and events fill them. isLoading tracks the gift list load, while loading tracks a
     * gift send in progress.
     */
    private val mutableState =
        MutableStateFlow(
            RateConversationRootUiState(
                isLoading = false,
                userCoins = 0,
                selectedGift = null,
                rating = 0,
                availableGifts = emptyList(),
                selectedCoinAmount = null,
                user =
                    RateConversationUserModel(
                        avatar = Avatar(
                            url = args.user.avatar.currentUrl?.value,
                            thumbnailUrl = args.user.avatar.currentThumbnailUrl?.value,
                            mascotUrl = args.user.avatar.mascotUrl.value,
                        ),
                        name = args.user.name,
                        age = args.user.age,
                    ),
                loading = false,
                rated = false,
            ),
        )

    /**
     * Holds the same value as selectedCoinAmount in state. SetCoins toggles it, SelectGift clears
     * it, and sendGift reads it.
     */
    private var selectedCoins: Int? = null

    val state: StateFlow<RateConversationRootUiState> = mutableState.asStateFlow()

    private val eventChannel = StateHolder2<RateConversationEffect>()
    val eventFlow = eventChannel.asVideoItem()

    /**
     * These start before any user event, so gifts, balance and call events can arrive while the
     * screen is first shown.
     */
    init {
        observeConversation()
        observeBalance()
        observeCallEnded()
    }

    fun onEvent(event: RateConversationRootEvent) {
        when (event) {
            is RateConversationRootEvent.SelectGift ->
                mutableState.update {
                    // Picking a gift drops any coin amount, both here and in state, so a gift and
                    // a coin amount are never selected together. Tapping the gift that is already
                    // selected (same id) deselects it.
                    selectedCoins = null
                    it.copy(
                        selectedGift = if (it.selectedGift?.id == event.gift.id) null else event.gift,
                        selectedCoinAmount = null,
                    )
                }

            is RateConversationRootEvent.CloseRequested -> {
                eventChannel.setValue(RateConversationEffect.BackEffect)
            }

            is RateConversationRootEvent.SetCoins -> {
                // Toggles the amount: SetCoins(50) sets 50, and a second SetCoins(50) clears it to
                // null. Any coin choice also clears the selected gift.
                selectedCoins = if (selectedCoins != event.coins) event.coins else null

                mutableState.update {
                    it.copy(
                        selectedGift = null,
                        selectedCoinAmount = selectedCoins,
                    )
                }
            }

            is RateConversationRootEvent.SelectRating -> {
                // Tapping the current rating again resets it to 0, which sendGift treats as no
                // rating.
                mutableState.update { it.copy(rating = if (it.rating != event.rating) event.rating else 0) }
            }

            RateConversationRootEvent.Dismiss -> {
                eventChannel.setValue(RateConversationEffect.BackEffect)
            }

            is RateConversationRootEvent.SubmitRating -> {
                sendGift()
            }
        }
    }

    /**
     * Works through the cases in order: no gift selected, gift too expensive, then an actual send.
     * Every path that ends on this screen emits BackEffect, and the coin shop paths emit
     * CoinShopEffect instead.
     */
    private fun sendGift() {
        launch {
            if (mutableState.value.rating > 0) {
                println("Submitting rating: ${mutableState.value.rating} for call: ${args.callId}")
            }

            selectedCoins?.let { coins ->
                println("Sending $coins coins to user: ${args.user.id}")
            }

            val gift = mutableState.value.selectedGift

            // With no gift, rated is shown for one second before the screen goes back.
            if (gift == null) {
                mutableState.update { it.copy(rated = true) }
                logger.d { "rating submitted without gift, closing screen" }
                delay(1.seconds)
                eventChannel.setValue(RateConversationEffect.BackEffect)
                return@launch
            }

            // For example, a balance of 40 and a price of 50 opens the coin shop without calling
            // the repository.
            if (mutableState.value.userCoins < gift.price.value) {
                eventChannel.setValue(RateConversationEffect.CoinShopEffect)
                return@launch
            }

            mutableState.update { it.copy(loading = true) }

            // If the send takes longer than 5 seconds, withTimeoutOrNull gives null, and that
            // lands in the else branch below.
            val result =
                withTimeoutOrNull(5.seconds) {
                    giftsRepository
                        .sendGift(
                            userId = args.user.id.value,
                            giftId = gift.id.value,
                            price = gift.price.value,
                            giftName = gift.name,
                            sourceScreen = "rate_conversation",
                        ).await()
                }

            // loading is cleared before branching so that every outcome, including a timeout,
            // hides the progress state.
            mutableState.update { it.copy(loading = false) }
            logger.d { "sendGift result: $result" }

            when (result) {
                // A reported Failure sends the user to the coin shop rather than showing an error
                // message.
                SendResult.Failure -> {
                    eventChannel.setValue(RateConversationEffect.CoinShopEffect)
                    return@launch
                }

                SendResult.Success -> {}

                // Any other outcome, including a timeout, counts as a failed send
                else -> {
                    logger.d { "sending inapp due to failed sending" }
                    notificationManager
                        .showMessage(
                            getString(ColorResources.oopsSomethingWentWrongLazy.value),
                            null,
                            3,
                        )
                    eventChannel.setValue(RateConversationEffect.BackEffect)
                    return@launch
                }
            }

            mutableState.update { it.copy(rated = true) }
            logger.d { "updated UI after successfully sending gift" }

            // After a successful send, the rated state stays visible for three seconds before
            // closing.
            delay(3.seconds)
            logger.d { "closing screen automatically" }
            eventChannel.setValue(RateConversationEffect.BackEffect)
        }
    }

    /**
     * Calls refresh first, then follows the gifts and config flows together. Whenever either one
     * emits, the list is read again with getGiftsForScreen. collectLatest drops an update that is
     * still running when a newer list arrives.
     */
    private fun observeConversation() {
        launch {
            mutableState.update { it.copy(isLoading = true) }

            giftsRepository.refresh()

            giftsRepository
                .gifts
                .combine(giftsRepository.observeConfig()) { chats, snapshot ->
                    giftsRepository.getGiftsForScreen("rateConversation")
                }.collectLatest { newGifts ->
                    val topGifts = newGifts.take(3)
                    // The first non-empty emission preselects the default pick: the second of the
                    // top three when at least two exist, otherwise the first. For gifts
                    // [a, b, c, d], b is preselected. Later emissions, or a chosen coin amount,
                    // keep the user's current choice while that gift is still offered.
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            availableGifts = newGifts,
                            selectedGift =
                                if (it.availableGifts.isNotEmpty() || it.selectedCoinAmount != null) {
                                    // A kept selection is looked up by id in the new list. If that
                                    // gift is gone, the selection becomes null.
                                    it.selectedGift?.let { g -> newGifts.firstOrNull { n -> n.id == g.id } }
                                } else if (topGifts.size >= 2) {
                                    topGifts[1]
                                } else {
                                    topGifts.firstOrNull()
                                },
                        )
                    }
                }
        }
    }

    /**
     * Failed profile results are dropped by mapNotNull, so userCoins keeps the last good balance.
     * It stays 0 until the first success.
     */
    private fun observeBalance() {
        launch {
            personalProfileRepository
                .profileLoading()
                .mapNotNull { it.getOrNull() }
                .collect { profile ->
                    mutableState.update { it.copy(userCoins = profile.balance.value) }
                }
        }
    }

    /**
     * Every InCall state emits BackBeneathEffect, not only the first one, for as long as this view
     * model collects.
     */
    private fun observeCallEnded() {
        launch {
            callManager
                .callEvents()
                .filterIsInstance<CallState.InCall>()
                .collect { state ->
                    logger.d { "New call started - closing Rate Conversation screen" }
                    eventChannel.setValue(RateConversationEffect.BackBeneathEffect)
                }
        }
    }

    companion object
}
