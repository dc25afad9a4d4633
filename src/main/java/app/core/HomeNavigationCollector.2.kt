/*
 * Watches a stream of CallState values and reacts only when the screen changes into Home. On that
 * change it refreshes call history, reloads or preloads cards if the viewer holds the ViewCardFlow
 * permission, and checks the coin shop offer if the previous state was terminal. Two shared refs
 * carry state from one emission to the next: flag says whether the last state was Home, and
 * lastEvent holds that state. Each step has its own try block, so a failure is logged as a warning
 * and the later steps still run.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class HomeNavigationCollector(
    private val flag: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val lastEvent: Ref.ObjectRef<CallState?>,
    private val viewModel: HomeViewModel
) : FlowCollector<CallState> {

    override suspend fun emit(value: CallState) {
        onHomeNavigated(value)
    }

    suspend fun onHomeNavigated(currentState: CallState) {
        val isOnHome = currentState is CallState.AppScreen.Home
        val wasOnHome = flag.element

        // Only the edge from non-Home to Home does work. Home followed by Home, or any non-Home
        // state, just records the state and returns.
        if (!isOnHome || wasOnHome) {
            flag.element = isOnHome
            lastEvent.element = currentState
            return
        }

        // Just navigated to Home — refresh home-related data
        try {
            HomeViewModel.getCallHistoryRepository(viewModel).refresh()
        } catch (e: Throwable) {
            HomeViewModel.getLogger(viewModel).w(e) {
                "Failed to refresh missed-call indicator on Home navigation"
            }
        }

        try {
            val uiState = HomeViewModel.getUiState(viewModel).value
            if (AccountRole.hasPermission(
                    HomeViewModel.getCurrentViewState(viewModel),
                    Permission2.ViewCardFlow
                )
            ) {
                val currentGenderFilter = HomeViewModel.getCardsFlowGenderFilterService(viewModel).filterState().value
                val hasCards = uiState.cards.items().isNotEmpty()
                // Compares the filter saved in the view model with the service's current filter,
                // so a filter changed elsewhere forces a refresh.
                val genderFilterChanged = HomeViewModel.getCardsFlowGenderFilter(viewModel) != currentGenderFilter
                val isFirstCard = uiState.currentPageIndex == 0

                // On page 0 the cards are fully reloaded; on a later page only the first card is
                // preloaded. Either happens only when the list is empty or the filter changed.
                if (isFirstCard) {
                    if (!hasCards || genderFilterChanged) {
                        HomeViewModel.getLogger(viewModel).d {
                            "Home navigation - reloading cards (hasCards=$hasCards, filterChanged=$genderFilterChanged)"
                        }
                        HomeViewModel.loadCards(viewModel)
                    }
                } else {
                    if (!hasCards || genderFilterChanged) {
                        HomeViewModel.getLogger(viewModel).d {
                            "Home navigation - preloading first card (hasCards=$hasCards, filterChanged=$genderFilterChanged)"
                        }
                        HomeViewModel.preloadFirstCard(viewModel)
                    }
                }
            }
        } catch (e: Throwable) {
            HomeViewModel.getLogger(viewModel).w(e) {
                "Failed to reload cards on Home navigation"
            }
        }

        // When the previous state was terminal, check the coin shop offer
        val prev = lastEvent.element
        // On the first emission prev is null, so the offer check is skipped.
        val returningFromContact =
            prev != null && isTerminal(prev)
        if (returningFromContact) {
            try {
                HomeViewModel.checkCoinShopOffer(viewModel)
            } catch (e: Throwable) {
                HomeViewModel.getLogger(viewModel).w(e) {
                    "Failed to check coin shop offer on Home navigation"
                }
            }
        }

        // Recording the state here is what lets the next emission tell a fresh arrival at Home
        // from staying on Home.
        flag.element = isOnHome
        lastEvent.element = currentState
    }
}
