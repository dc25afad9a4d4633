/*
 * Abstract Decompose component whose subclasses expose UI state as a StateFlow and take events
 * through sendEvent.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class CallLimitComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext) {
    abstract val state: StateFlow<EditProfileBioUiState>
    /**
     * Subclasses decide how each event changes the state above.
     */
    abstract fun sendEvent(action: EditProfileBioEvent)
}
