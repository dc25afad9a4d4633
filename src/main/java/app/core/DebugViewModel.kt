package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * The debug menu (DebugContent): device ids, push token and test actions. Reached from the login
 * debug unlock and from settings.
 */
abstract class DebugViewModel(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {
    abstract val uiState: StateFlow<DebugUiState>

    abstract fun handleEvent(event: DebugEvent)
}
