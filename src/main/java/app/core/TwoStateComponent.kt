/*
 * Base for components built on a ComponentContext that expose two state flows of any type plus a
 * refresh action.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class TwoStateComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {

    abstract fun refresh()

    abstract fun getPrimaryState(): StateFlow<*>

    abstract fun getSecondaryState(): StateFlow<*>
}
