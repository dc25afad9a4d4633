package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BaseStatefulComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext),
    BottomSheetNavigator {
    abstract val state: StateFlow<*>
    abstract val stateSupplier: () -> Unit
    /**
     * Every subclass handles only SettingsEvent, whatever its own state type.
     */
    abstract fun dispatch(event: SettingsEvent)
}
