package app.core

import kotlinx.coroutines.flow.FlowCollector

public class VisibilityCollector(
  private val viewModel: HomeViewModel
) : FlowCollector<CallState> {
  override suspend fun emit(`value`: CallState) {
    handleScreenState(value)
  }

  public suspend fun handleScreenState(screen: CallState) {
    // The badge is shown only for Home and hidden for every other state.
    viewModel.setCallBadgeVisible(screen is CallState.AppScreen.Home)
    // Cards refresh on every emission while the coin shop is open, whatever the screen.
    if (viewModel.isCoinShopOpen()) {
      viewModel.refreshCardsOnVisible()
    }
  }
}
