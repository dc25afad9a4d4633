/*
 * Lists the three actions the UI can send to the main component through dispatch.
 */
package ai.lola.app.feature.main.ui

sealed interface MainIntent{
    data object ClickUsingVpnGotIt : MainIntent

    data class SetCurrentScreen(val navPoint: DefaultMainComponent.NavPoint?) : MainIntent

    data class UpdatePermissionStatus(val value: Boolean) : MainIntent
}
