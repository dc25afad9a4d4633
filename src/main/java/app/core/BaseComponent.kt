/*
 * Abstract Decompose component base that exposes a state flow and receives MegaPackEvent actions
 * through dispatch.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BaseComponent(
    componentContext: ComponentContext
): ComponentBase(componentContext) {

    abstract val state: StateFlow<Any>
    abstract fun dispatch(action: MegaPackEvent)
}
