package app.core

import ai.lola.app.feature.tabs.ui.TabsComponent
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the root stack as the current [Screen] and carries navigation requests, tab switches
 * and refresh signals to the components that act on them (implemented by RootStore).
 */
interface NavigationManager {
    val state: StateFlow<Screen>
    val events: SharedFlow<Unit>
    val requests: Flow<NavigationRequest>
    val tabs: Flow<TabsComponent.NavPoint>
    fun observeStack(stack: Value<ChildStack<*, *>>)
    fun emitRefresh()
    fun sendRequest(request: NavigationRequest)
    fun selectTab(tab: TabsComponent.NavPoint)

    /** The name notification routing calls [sendRequest] by. */
    fun navigate(request: NavigationRequest) = sendRequest(request)
}
