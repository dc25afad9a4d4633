/*
 * Tells the network monitor whether the app is visible while a call is active, based on the
 * observed lifecycle state.
 */
package ai.lola.app

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

suspend fun lifecycleVisibility(
    activity: MainActivity,
    state: State<Lifecycle.State?>,
) {
    // When fetch() returns false, neither the monitor nor the preview is touched.
    if (activity.callManagerOf().fetch()) {
        when (MainActivity.currentLifecycleState(state)) {
            Lifecycle.State.STARTED,
            Lifecycle.State.RESUMED -> activity.networkMonitorOf().onAppForeground()
            else -> {
                activity.networkMonitorOf().onAppBackground()
                activity.stateManagerOf().stopLocalPreview()
            }
        }
    }
}
