/*
 * Abstract Decompose component that subclasses complete with observable state, a title and a
 * dispatch entry point for click actions.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class StatefulComponent8(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {
    abstract val state: StateFlow<*>
    abstract fun dispatch(action: ClickAction)

    abstract val title: String
}
