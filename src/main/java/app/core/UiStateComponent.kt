/*
 * Base class for Decompose components that expose their UI state as a StateFlow and take user
 * input through handleEvent.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class UiStateComponent<UiState : StateFlow<*>>(
    componentContext: ComponentContext
) : ComponentBase(componentContext) {
    abstract val uiState: UiState

    abstract fun handleEvent(event: UiEvent)
}
