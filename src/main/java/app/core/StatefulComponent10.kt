package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Abstract component that exposes its [state] as a [StateFlow]
 * and accepts events through [dispatch].
 */
abstract class StatefulComponent10(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {
    /** Current state of the component. */
    abstract val state: StateFlow<*>

    /** Apply a dispatched event. */
    abstract fun dispatch(event: ComponentEvent)
}
