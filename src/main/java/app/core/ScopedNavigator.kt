package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Both roles come by delegation, so navigate and scope are served by the factory objects.
 */
class ScopedNavigator(
    content: (Any) -> Unit,
    instanceScope: CoroutineScope
): RouteDispatcher2, ChatNavigator by navigatorOf(content), CallScopeOwner by scopeOf(instanceScope)
