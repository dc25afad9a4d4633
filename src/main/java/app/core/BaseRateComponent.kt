/*
 * Abstract component contract whose subclasses supply an event flow, a UI state StateFlow and a
 * dispatch method for user actions.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BaseRateComponent(componentContext: ComponentContext) : ComponentBase(componentContext), BottomSheetNavigator {

    abstract val model: EventFlow<*>

    abstract val state: StateFlow<FollowingAndFollowersUiState>

    abstract fun dispatch(action: UserAction)

}
