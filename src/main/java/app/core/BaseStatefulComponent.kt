/*
 * Base for the outgoing private call screen's component: subclasses expose UI state as a
 * StateFlow, an idle predicate and one event entry point, and must also implement
 * BottomSheetNavigator.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BaseStatefulComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext),
    BottomSheetNavigator {
    abstract val state: StateFlow<PrivateCallOutgoingUiState>
    /**
     * A function rather than a value, so the idle check is re-evaluated on every call.
     */
    abstract val isIdleCheck: () -> Boolean
    /**
     * Takes the outgoing-call screen's user actions.
     */
    abstract fun dispatch(event: PrivateCallOutgoingEvent)
}
