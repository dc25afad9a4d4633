/*
 * Closed set of app update outcomes, each with an optional message.
 */
package app.core

sealed class AppUpdateState {
    data class ForceInstall(val message: String?, val storeUrl: String?) : AppUpdateState()
    data class ForceUpdate(val message: String?) : AppUpdateState()
}
