/*
 * Abstract Decompose component that takes ChatAction inputs, exposes an untyped state flow and
 * emits ChatEvent values through its model.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class StatefulComponent4(componentContext: ComponentContext):
        ComponentBase<ChatAction>(componentContext) {

    abstract val state: StateFlow<*>
    abstract override val model: EventFlow<ChatEvent>

    public abstract override fun dispatch(action: ChatAction)
}
