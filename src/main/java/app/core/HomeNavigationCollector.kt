/*
 * Refreshes home data through the view model when navigation enters Home from another screen: the
 * missed-call name, the card flow and the coin shop offer. Two caller-owned references carry state
 * across emissions: whether the last event was Home, and the last screen seen. Each step is caught
 * on its own, so a failure is logged at Warn and later steps still run.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

public class HomeNavigationCollector(
  private val flag: Ref.BooleanRef,
  private val scope: CoroutineScope,
  private val state: Ref.ObjectRef<Screen?>,
  private val viewModel: HomeViewModel
) : FlowCollector<Screen> {
  override suspend fun emit(`value`: Screen) {
    handleNavigationEvent(value)
  }

  public suspend fun handleNavigationEvent(event: Screen) {
    // The refresh work below only runs when navigation enters Home from another screen.
    val isHome = event is Screen.AppScreen.Home
    // Events Chat, Home, Home: Chat is recorded and returns; the first Home passes because the
    // flag is false; the second Home returns because the flag is now true.
    if (!isHome || flag.element) {
      flag.element = isHome
      state.element = event
      return
    }
    try {
      viewModel.callHistoryRepository.refreshMissedCallName()
    } catch (
      @Suppress("TooGenericExceptionCaught")
      e: Throwable) {
      val tag = viewModel.logger.tag
      // The level check skips the log call when Warn is filtered out.
      if (viewModel.logger.config.level <= LogLevel.Warn)
          {
        viewModel.logger.log(LogLevel.Warn, tag, e, "Failed to refresh missed-call indicator on Home navigation")
      }
    }
    try {
      val uiState = viewModel.uiState.value
      // Cards are left alone unless the current role grants ViewCardFlow.
      val canViewCardFlow = AccountRole.hasPermission(viewModel.currentViewState, Permission.ViewCardFlow)
      if (canViewCardFlow) {
        val currentFilter = viewModel.cardsFlowGenderFilterService.filterFlow.value
        val noCards = uiState.cards.cards.isEmpty()
        val hasCards = !noCards
        // A stored filter that differs from the service's current value means the shown cards are
        // stale.
        val filterChanged = viewModel.cardsFlowGenderFilter != currentFilter
        // The first page reloads the whole list, and any other page preloads only the first card.
        // Both happen only when the list is empty or the filter changed.
        if (uiState.currentPageIndex == 0) {
          if (noCards || filterChanged) {
            val tag = viewModel.logger.tag
            if (viewModel.logger.config.level <= LogLevel.Debug)
                {
              viewModel.logger.log(LogLevel.Debug, tag, null,
                  "Home navigation - reloading cards (hasCards=$hasCards, filterChanged=$filterChanged)")
            }
            viewModel.loadCards()
          }
        } else {
          if (noCards || filterChanged) {
            val tag = viewModel.logger.tag
            if (viewModel.logger.config.level <= LogLevel.Debug)
                {
              viewModel.logger.log(LogLevel.Debug, tag, null,
                  "Home navigation - preloading first card (hasCards=$hasCards, filterChanged=$filterChanged)")
            }
            viewModel.preloadFirstCard()
          }
        }
      }
    } catch (
      @Suppress("TooGenericExceptionCaught")
      e: Throwable) {
      val tag = viewModel.logger.tag
      if (viewModel.logger.config.level <= LogLevel.Warn)
          {
        viewModel.logger.log(LogLevel.Warn, tag, e, "Failed to reload cards on Home navigation")
      }
    }
    // state still holds the previous screen here, so the offer is refreshed only when coming to
    // Home from a terminal screen; null counts as not terminal.
    if ((state.element?.isTerminal() ?: false)) {
      try {
        viewModel.refreshCoinShopOffer()
      } catch (
        @Suppress("TooGenericExceptionCaught")
        e: Throwable) {
        val tag = viewModel.logger.tag
        if (viewModel.logger.config.level <= LogLevel.Warn)
            {
          viewModel.logger.log(LogLevel.Warn, tag, e, "Failed to check coin shop offer on Home navigation")
        }
      }
    }
    // Updated only after all steps, so the next event is compared with this one.
    flag.element = isHome
    state.element = event
  }
}
