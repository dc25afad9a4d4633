package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Screens read state from the StateFlow and send all input through dispatch.
 */
abstract class BaseFilterComponent<S>(
    componentContext: ComponentContext
) : ScreenComponent<S>, ChildSlotHost(componentContext) {

    abstract val state: StateFlow<S>

    abstract fun dispatch(event: FilterEvent)
}
