/*
 * Base for a Decompose screen component that exposes its UI state as a StateFlow and takes user
 * events through handleEvent.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class ScreenComponent(
    componentContext: ComponentContext
) : BaseScreenComponent(componentContext) {

    abstract val state: StateFlow<ExploreStreamerRoleUiState>

    abstract fun handleEvent(event: UserListEvent)
}
