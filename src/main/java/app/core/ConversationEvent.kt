package app.core

/**
 * Events of the chat filter row: the user picked [filter].
 */
sealed interface ConversationEvent {
    data class FilterSelected(val filter: ChatFilter) : ConversationEvent
}
