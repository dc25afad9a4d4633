/*
 * Collects (previous, current) filter pairs and sets the UI flag that shows a filter-changed
 * message when the value really changes.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

public class FilterChangeCollector(
  private val viewModel: HomeViewModel
) : FlowCollector<Pair<Int?, Int?>> {
  override suspend fun emit(`value`: Pair<Int?, Int?>) {
    handleFilterChange(value)
  }

  public suspend fun handleFilterChange(change: Pair<Int?, Int?>) {
    // A null side or equal values, e.g. (2, 2), change nothing; the flag is only ever set here,
    // never cleared.
    if (change.component1() != null && change.component2() != null && change.component1() !=
        change.component2()) {
      viewModel.uiState.update { state ->
        state.copy(showFilterChangedMessage = true)
      }
    }
  }
}
