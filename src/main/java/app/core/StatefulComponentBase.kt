package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Abstract base class for components that expose state and side effects
 * as flows and receive actions and events from the UI.
 *
 * @param TState The state type for this component
 * @param TSideEffect The side effect type for this component
 */
abstract class StatefulComponentBase<TState, TSideEffect> (
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {

    /**
     * The current state as a StateFlow.
     */
    abstract val state: StateFlow<TState>

    /**
     * Side effects for one-time events.
     */
    abstract val sideEffects: StateFlow<TSideEffect?>

    /**
     * Dispatch a UI action for handling.
     */
    abstract fun dispatch(action: UiAction)

    /**
     * Handle an incoming event from the UI.
     */
    abstract fun handleEvent(event: UiEvent)
}
