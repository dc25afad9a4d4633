/*
 * Builds navigator and scope-owner objects from plain lambdas and coroutine scopes, which
 * ScopedNavigator then combines by delegation.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Each call returns a new anonymous holder exposing the given scope as is.
 */
fun scopeOf(instanceScope: CoroutineScope): CallScopeOwner =
    object : CallScopeOwner {
        override val scope: CoroutineScope = instanceScope
    }

fun <T> navigatorWithScope(instanceScope: CoroutineScope, navigateTo: (T) -> Unit): NavigatorWithScope<T> =
    ScopedNavigator(navigateTo, instanceScope)

fun <T> navigatorOf(navigateTo: (T) -> Unit): ChatNavigator<T> =
    object : ChatNavigator<T> {
        override fun navigate(target: T) {
            navigateTo(target)
        }
    }
