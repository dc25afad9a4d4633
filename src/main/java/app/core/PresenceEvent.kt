package app.core

/**
 * Answer of the streamer presence check: Ok when the streamer confirms being here, Timeout when
 * the countdown ran out first.
 */
sealed interface PresenceEvent {
    data object Ok : PresenceEvent
    data object Timeout : PresenceEvent
}
