/*
 * Shows up to two matching cards stacked in a full-size box, or an empty-state prompt when the
 * list is empty. Each card's events reach the caller wrapped in CardAction.Card together with that
 * card.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CardsFlowMatchingCards(
	uiState: CardList,
	obtainEvent: (CardAction) -> Unit,
	modifier: Modifier = Modifier
) {

	Box(
		modifier = modifier.fillMaxSize(),
		contentAlignment = Alignment.TopStart
	) {


		if (uiState.cards.isEmpty()) {

			// The refresh button sends CardAction.Refresh through obtainEvent.
			EmptyStateWidget(Modifier.fillMaxSize(), EmptyStateWidgetUiState(
				IconSet.IconGroup.cardIcon,
				ofText("You ran out of people"),
				ofText("Check out Online Users, Video Chat History\nor Favorites for connections!"),
				ofText("Refresh")),

				onClick = { obtainEvent(CardAction.Refresh) }
			)
		} else {
			// The second card is drawn first so that the first card lies on top of it
			val card = uiState.cards.getOrNull(1)
			if (card != null) {
				CardsFlowMatchingCard(
					uiState = card,
					obtainEvent = { event -> obtainEvent(CardAction.Card(card, event)) },
					modifier = Modifier.fillMaxSize()
				)
			}

			// Only indices 0 and 1 are ever drawn; with a single card, index 1 is null and this
			// card shows alone.
			val card2 = uiState.cards.getOrNull(0)
			if (card2 != null) {
				CardsFlowMatchingCard(
					uiState = card2,
					obtainEvent = { event -> obtainEvent(CardAction.Card(card2, event)) },
					modifier = Modifier.fillMaxSize()
				)
			}

		}
	}
}
