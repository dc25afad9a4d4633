package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class ScreenComponent6(componentContext: ComponentContext) : ComponentBase(componentContext) {
    abstract val state: StateFlow<*>
    /**
     * Input may be null, so implementations must handle rendering without one.
     */
    abstract fun render(input: ScreenInput?)
}
