package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Abstract base class for components that expose a state flow.
 *
 * @param componentContext The component context for this component
 */
abstract class StatefulComponent7(
    componentContext: ComponentContext,
) : ComponentBase(componentContext), BottomSheetNavigator {

    /**
     * Returns the component's state flow.
     */
    abstract fun observeState(): StateFlow<ComponentState>

    /**
     * Passes a state value to the component.
     *
     * @param state The value to pass
     */
    abstract fun updateState(state: ComponentState)
}
