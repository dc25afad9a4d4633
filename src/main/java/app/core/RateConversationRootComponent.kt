package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * The rate-conversation screen shown after a call (built as [RateConversationComponent]): its
 * state and the events of its UI.
 */
abstract class RateConversationRootComponent(componentContext: ComponentContext) : ComponentBase(componentContext) {
    abstract fun observeState(): StateFlow<RateConversationRootUiState>
    abstract fun obtainEvent(event: RateConversationRootEvent)
}
