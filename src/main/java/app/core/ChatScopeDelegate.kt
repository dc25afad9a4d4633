/*
 * Supplies a coroutine scope by reading the client's route dispatcher scope on every access.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ChatScopeDelegate(client: ServiceClient) : ChatContext, CallScopeOwner {
    private val routeDispatcher = client.routeDispatcher
    override val scope: CoroutineScope get() = routeDispatcher.scope
}
