/*
 * On each screen change, shows the call badge only on Home and refreshes the cards while the coin
 * shop is open.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

public class VisibilityCollector(
  private val viewModel: HomeViewModel
) : FlowCollector<Screen> {
  override suspend fun emit(`value`: Screen) {
    handleScreenState(value)
  }

  public suspend fun handleScreenState(screen: Screen) {
    viewModel.setCallBadgeVisible(screen is Screen.AppScreen.Home)
    if (viewModel.isCoinShopOpen()) {
      viewModel.refreshCardsOnVisible()
    }
  }
}
