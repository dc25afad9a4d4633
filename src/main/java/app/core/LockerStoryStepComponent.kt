package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class LockerStoryStepComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext) {

    /**
     * The story step's state, which the step UI renders.
     */
    abstract val state: StateFlow<LockerStoryStepUiState>
    abstract fun handleEvent(event: LockerStoryStepEvent)
}
