/*
 * Base for Decompose components that receive MyFansUiEvent through dispatch and expose their state
 * as a StateFlow of any type.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class FlowComponent(componentContext: ComponentContext) : ComponentBase(componentContext) {
    abstract fun dispatch(event: MyFansUiEvent): Unit

    abstract val state: StateFlow<*>
}
