package app.core

/**
 * What the gift recommendation reads from a chat: whether only the current user has written in it
 * so far, and whether the current user has already sent a gift there.
 */
data class GiftRecommendationState(
    val hasOutgoingNoIncoming: Boolean,
    val giftSent: Boolean,
)
