package app.core

import kotlinx.coroutines.CoroutineScope

fun scopeOf(instanceScope: CoroutineScope): CallScopeOwner =
    object : CallScopeOwner {
        override val scope: CoroutineScope = instanceScope
    }

/**
 * The result forwards navigate calls to navigateTo and exposes instanceScope as its scope.
 */
fun navigatorWithScope(instanceScope: CoroutineScope, navigateTo: (Any) -> Unit): RouteDispatcher2 =
    ScopedNavigator(navigateTo, instanceScope)

fun navigatorOf(navigateTo: (Any) -> Unit): ChatNavigator =
    object : ChatNavigator {
        override fun navigate(target: Any) {
            navigateTo(target)
        }
    }
