/*
 * Declares an abstract component on ComponentBase. It exposes state as a StateFlow, takes actions
 * through dispatch, and copies ComponentBase.VERSION_REVISION into a static field.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class TypedStateComponent<State : Any, Event : EventScreen, Action : BeautyScreenEvent>(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {

    companion object {
        @JvmField
        val componentRevision: Int = ComponentBase.VERSION_REVISION
    }

    abstract val state: StateFlow<State>
    abstract fun dispatch(action: Action)
    abstract fun applyState(state: State?, event: Any?, currentRevision: Int)
}
