/*
 * Base for Decompose components that expose a UI state flow, take effects through handleEvent, and
 * act as a BottomSheetNavigator.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class StatefulComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext), BottomSheetNavigator {
    abstract val uiState: StateFlow<*>
    abstract fun handleEvent(event: ComponentEffect)
}
