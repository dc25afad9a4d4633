package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class ScreenComponent(
    componentContext: ComponentContext
) : BaseScreenComponent(componentContext) {

    /**
     * Star-projected so each screen can expose its own state type. Generic callers see only Any?.
     */
    abstract val uiState: StateFlow<*>

    abstract fun obtainEvent(event: ScreenEvent)
}
