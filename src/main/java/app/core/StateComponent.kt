/*
 * Base for components exposing email-login UI state as a StateFlow and receiving email-login
 * events.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class StateComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {
    abstract fun uiStateFlow(): StateFlow<EmailLoginUiState>

    abstract fun handleEvent(event: EmailLoginEvent)
}
