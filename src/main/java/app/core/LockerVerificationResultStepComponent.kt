package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Abstract base class for components that expose a state flow.
 *
 * @param componentContext The component context for this component
 */
abstract class LockerVerificationResultStepComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext), BottomSheetNavigator {

    /**
     * Returns the component's state flow.
     */
    abstract fun observeState(): StateFlow<LockerVerificationResultStepUiState>

    /**
     * Passes an event of the result step to the component.
     *
     * @param state The event to pass
     */
    abstract fun updateState(state: LockerVerificationResultStepEvent)
}
