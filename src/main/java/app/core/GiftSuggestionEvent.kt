package app.core

/** Events from the gift suggestion empty state of the chat room. */
sealed interface GiftSuggestionEvent {
    /** The suggested gift was tapped. */
    data object TapEvent : GiftSuggestionEvent

    /** A suggestion chip was tapped; its text is sent as a message. */
    data class Submit(val text: String) : GiftSuggestionEvent
}
