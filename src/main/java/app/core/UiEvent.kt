/*
 * Closed set of UI events: a click, or remote video view setup with untyped activity and view.
 */
package app.core

sealed interface UiEvent {
    data object OnClick : UiEvent
    data class InitializeRemoteVideoView(
        val activity: Any,
        val view: Any,
        val viewId: Int
    ) : UiEvent
}
