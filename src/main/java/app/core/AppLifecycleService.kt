/*
 * Pairs foreground and background calls with a StateFlow that callers collect to follow the
 * service's state.
 */
package app.core

import kotlinx.coroutines.flow.StateFlow

interface AppLifecycleService {
    val screenOn: StateFlow<Boolean>
    fun onAppForeground()
    fun onAppBackground()
}
