package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class CallLimitComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext) {
    /**
     * Star-projected, so readers get values as Any? and must cast them.
     */
    abstract fun getState(): StateFlow<*>
    abstract fun sendEvent(action: CallLimitAction)
}
