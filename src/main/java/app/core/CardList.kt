package app.core

/**
 * Cards shown in the Home cards flow, first card on top.
 */
data class CardList(val cards: List<CardsFlowMatchingCardUiState>)
