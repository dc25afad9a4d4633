package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen contract: subclasses supply the screen's state (errors, read by CallProcessUI as its UI
 * state) and its pending one-off events (loading), and handle actions and consumed effects.
 */
abstract class CallProcessComponent(
    componentContext: ComponentContext,
    ) : ComponentBase(componentContext) {

    abstract val state: UiState

    companion object

    interface UiState {
        val title: String
        val subtitle: String
        val buttonText: String
        val message: String
        val isLoading: Boolean
    }

    abstract val loading: StateFlow<CallScreenViewState>

    abstract val errors: StateFlow<CallProcessUIState>

    abstract fun onAction(action: CallProcessEvent)

    abstract fun onEffect(effect: CallScreenStateEvent)
}
