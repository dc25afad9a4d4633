package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Screens read state from the StateFlow and send all input through dispatch; the bottom sheets they
 * show go through the BottomSheetNavigator.
 */
abstract class BaseFilterComponent<S>(
    componentContext: ComponentContext
) : ComponentBase(componentContext), BottomSheetNavigator {

    abstract val stateFlow: StateFlow<S>

    abstract fun dispatch(event: MatchingProcessEvent)
}
