package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Subclasses expose the UI state stream and one-off events, and receive user actions.
 */
abstract class BaseRateComponent(componentContext: ComponentContext) : ComponentBase(componentContext), BottomSheetNavigator {

    abstract fun getModel(): EventFlow<*>

    abstract fun getState(): StateFlow<RateConversationRootUiState>

    abstract fun dispatch(action: UserAction)

}
