package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class LockerStoryStepComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext) {

    /**
     * Typed as Any, so each step defines its own state type.
     */
    abstract val state: StateFlow<Any>
    abstract fun handleEvent(event: LockerStoryStepEvent)
}
