/*
 * Abstract component exposing a state flow of unspecified type and taking events through one
 * handler.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class StatefulComponent11(
    componentContext: ComponentContext
) : ComponentBase(componentContext) {

    abstract val state: StateFlow<*>

    abstract fun onEvent(event: StatefulComponentEvent)
}
