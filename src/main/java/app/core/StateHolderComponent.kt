/*
 * Base for a Decompose component that takes BanIntent inputs through dispatchIntent and exposes
 * MatchingBanUiState as a StateFlow.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class StateHolderComponent(componentContext: ComponentContext) : ComponentBase(componentContext) {

    abstract fun dispatchIntent(intent : BanIntent)
    abstract val state: StateFlow<MatchingBanUiState>
}
