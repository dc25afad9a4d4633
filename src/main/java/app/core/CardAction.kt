/*
 * Sealed set of actions: a refresh, or a card with its swipe direction.
 */
package app.core

sealed interface CardAction {
    data object Refresh : CardAction
    data class Card(val card: CardsFlowMatchingCardUiState, val event: SwipeDirection) : CardAction
}
