package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class FlowComponent2(componentContext: ComponentContext) :
    ComponentBase(componentContext) {

    abstract val state: StateFlow<State2>

    /**
     * Operator form lets callers write component + action to send an action.
     */
    abstract operator fun plus(action: Action)
}
