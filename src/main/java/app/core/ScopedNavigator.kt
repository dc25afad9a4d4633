/*
 * Delegates navigation to navigatorOf(content) and the scope to scopeOf(instanceScope).
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ScopedNavigator<T>(
    content: (T) -> Unit,
    instanceScope: CoroutineScope
): NavigatorWithScope<T>, ChatNavigator<T> by navigatorOf(content), CallScopeOwner by scopeOf(instanceScope)
