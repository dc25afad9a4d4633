package app.core

/**
 * Hands a route on to whoever shows it. The three names are one call: an implementation
 * implements [navigate] and the others forward to it.
 */
interface ChatNavigator<in T> {
    fun navigate(target: T)

    fun dispatch(route: T): Unit = navigate(route)

    fun sendRoute(route: T): Unit = navigate(route)
}

/** A navigator together with the coroutine scope its routes are handled in. */
interface NavigatorWithScope<in T> : ChatNavigator<T>, CallScopeOwner

/** The call screens' name for a [NavigatorWithScope]. */
interface CallContext<in T> : NavigatorWithScope<T>

/** The chat screens' name for a [CallContext]. */
typealias ScopedContext<T> = CallContext<T>

/** Gives the coroutine scope that work started for a screen runs in. */
interface CoroutineScopeProvider : CallScopeOwner
