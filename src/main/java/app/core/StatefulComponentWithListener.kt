package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen component that exposes its state and listens to the screen's events through [onEvent].
 */
abstract class StatefulComponentWithListener<S, E>(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {
    abstract val state: StateFlow<S>

    abstract fun onEvent(event: E)
}
