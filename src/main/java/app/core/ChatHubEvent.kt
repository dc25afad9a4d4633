/*
 * Sealed set of events: save and back clicks, a mode choice, and busy-status toggles.
 */
package app.core

sealed interface ChatHubEvent {
    data object ClickSave : ChatHubEvent
    data object ClickBack : ChatHubEvent
    data class SelectMode(val connectionMode: ChatModeA) : ChatHubEvent
    data class BusyStatusChanged(val enabled: Boolean) : ChatHubEvent
}
