/*
 * Holds a continuation with started and stopped callbacks as a value type whose string form is
 * labelled Callback.
 */
package app.core

import kotlin.coroutines.Continuation

data class ActivityLifecycleCallbacks(
    val continuation: Continuation<*>,
    val onActivityStarted: Function1<*, Unit>,
    val onActivityStopped: Function1<*, Unit>,
) {
    override fun toString(): String =
        "Callback(continuation=$continuation, onActivityStarted=$onActivityStarted, onActivityStopped=$onActivityStopped)"
}
