package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen contract: subclasses supply UI state plus loading and error flows, and handle actions and
 * effects.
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

    abstract val loading: StateFlow<Boolean>

    abstract val errors: StateFlow<String?>

    abstract fun onAction(action: ScreenEvent2)

    abstract fun onEffect(effect: CallScreenStateEvent)
}
