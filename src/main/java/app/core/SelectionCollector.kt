/*
 * When isBecomingVisible holds for the current user and the new value, a route built from the
 * avatar thumbnail URL, or else the UI user name, is navigated to now if the coin shop is open and
 * saved as pending otherwise.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

public class SelectionCollector(
  private val viewModel: HomeViewModel
) : FlowCollector<VipEligibilityState> {
  override suspend fun emit(`value`: VipEligibilityState) {
    handleSelection(value)
  }

  public suspend fun handleSelection(selection: VipEligibilityState) {
    if (isBecomingVisible(viewModel.currentUser, selection)) {
      val profile = viewModel.personalProfileRepository.profile.value.getOrNull()
      val firstName = profile?.avatar?.displayThumbnailUrl?.value ?: viewModel.uiState.value.userName
      if (viewModel.isCoinShopOpen()) {
        viewModel.navigationManager.navigate(NavigationRoute(firstName))
      } else {
        viewModel.setPendingRoute(firstName)
      }
    }
    // Saved on every emission, whether or not a route was used.
    viewModel.setLastSelection(selection)
  }
}
