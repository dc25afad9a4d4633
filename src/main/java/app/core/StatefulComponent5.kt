/*
 * Base for components that expose observable state and receive actions through one handler.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class StatefulComponent5(
    componentContext: ComponentContext
) : ComponentBase(componentContext) {
    abstract val state: StateFlow<*>
    abstract fun handleAction(action: ComponentAction2)
}
