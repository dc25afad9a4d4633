/*
 * Adapts one ServiceClient to several interfaces by forwarding each member to a client component.
 * Selected items come from the media picker and state comes from the scope provider. Scope and
 * navigation come from the route dispatcher. Each getter reads through on every access.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class RouteBridge(
    client: ServiceClient
) : PickerHost, CallScopeOwner, ChatNavigator<MediaPickerAction>, CoroutineScopeProvider, CameraProvider {
    /**
     * Both this and routeDispatcher hold the same client.routeDispatcher; this one serves scope
     * and the other serves navigate.
     */
    private val dispatcher: RouteDispatcher = client.routeDispatcher
    private val routeDispatcher: RouteDispatcher = client.routeDispatcher
    private val scopeProvider = client.scopeProvider
    private val mediaPicker = client.mediaPicker
    
    override val selectedItems: StateFlow<List<Media>> get() = mediaPicker.selectedItems
    override val state: StateFlow<Boolean> get() = scopeProvider.state
    override val scope: CoroutineScope get() = dispatcher.scope
    override fun navigate(route: MediaPickerAction) = routeDispatcher.navigate(route)
}
