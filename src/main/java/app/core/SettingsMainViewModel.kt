/*
 * Abstract component contract: exposes UI state as a StateFlow and takes UI events through
 * onEvent.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class SettingsMainViewModel(
        componentContext: ComponentContext
) : ComponentBase(componentContext), ComponentCapability {

    abstract val state: StateFlow<UiState19>

    abstract fun onEvent(event: UiEvent10)
}
