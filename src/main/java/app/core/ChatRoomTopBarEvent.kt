package app.core

/**
 * Taps on the chat room's top bar. They travel as ChatRoomEvent, the event type that
 * ChatRoomAction.TopAppBarAction carries.
 */
sealed interface ChatRoomTopBarEvent : ChatRoomEvent {
    data object BackClick : ChatRoomTopBarEvent

    data object CallClick : ChatRoomTopBarEvent

    data object VideoClick : ChatRoomTopBarEvent

    /** The header (avatar and name) was tapped. */
    data object ClickEvent : ChatRoomTopBarEvent
}
