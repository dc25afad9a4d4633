/*
 * Defines the six inputs of the rate-conversation screen. Three carry a chosen gift, coin amount
 * or rating, and three are bare actions for closing, dismissing and submitting.
 */
package app.core

/** What the rate-conversation screen sends to its view model. */
sealed interface RateConversationRootEvent {
    data class SelectGift(val gift: Gift) : RateConversationRootEvent
    data class SetCoins(val coins: Int) : RateConversationRootEvent
    data class SelectRating(val rating: Int) : RateConversationRootEvent
    data object CloseRequested : RateConversationRootEvent
    data object Dismiss : RateConversationRootEvent
    data object SubmitRating : RateConversationRootEvent
}
