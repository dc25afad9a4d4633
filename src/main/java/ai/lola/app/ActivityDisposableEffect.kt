/*
 * Compose disposal hook: when the effect leaves composition during an active call, the app is
 * reported as backgrounded.
 */
package ai.lola.app

import androidx.compose.runtime.DisposableEffectResult

class ActivityDisposableEffect(
    private val activity: MainActivity,
) : DisposableEffectResult {
    override fun dispose() {
        // Only a value of exactly true acts; any other value skips both the network and preview
        // calls.
        if (activity.callStateOf().value == true) {
            activity.networkMonitorOf().onAppBackground()
            activity.stateManagerOf().stopLocalPreview()
        }
    }
}
