/*
 * Abstract base for a settings component that exposes settings state, accepts sheet events and
 * provides bottom-sheet navigation.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class SettingsComponentBase(componentContext: ComponentContext) : ComponentBase(componentContext), BottomSheetNavigator {
    abstract val state: StateFlow<SettingsState>
    abstract fun onEvent(event: SheetEvent)
}
